// Stand-in for OpenGL: keeps whether blending is on and the colour's alpha, which the stand-in renderer reads.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_BLEND = 3042;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static boolean blend;
    public static float alpha = 1;

    public static void glEnable(int capability) {
        if (capability == GL_BLEND)
            blend = true;
    }

    public static void glBlendFunc(int source, int destination) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
        GL11.alpha = alpha;
    }
}
