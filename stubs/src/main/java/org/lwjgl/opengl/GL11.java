// Stand-in for OpenGL: keeps the blend and colour state that the stand-in renderer reads.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_BLEND = 3042;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static boolean blend;
    public static int blendSource = 1;
    public static int blendDestination;
    public static float red = 1, green = 1, blue = 1, alpha = 1;

    public static void glEnable(int capability) {
        if (capability == GL_BLEND)
            blend = true;
    }

    public static void glBlendFunc(int source, int destination) {
        blendSource = source;
        blendDestination = destination;
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
        GL11.red = red;
        GL11.green = green;
        GL11.blue = blue;
        GL11.alpha = alpha;
    }
}
