// Stand-in for LWJGL's keyboard: the start sets the keys held during each tick.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_C = 46;
    public static final int KEY_SPACE = 57;
    public static final int KEY_F3 = 61;
    public static final int KEY_F4 = 62;
    public static final int KEY_UP = 200;
    public static final int KEY_DOWN = 208;
    private static final Set<Integer> DOWN = new HashSet<>();

    public static boolean isKeyDown(int key) {
        return DOWN.contains(key);
    }

    /** Holds the keys named in the line, such as "F3 C", and releases all others. */
    public static void setKeys(String line) {
        DOWN.clear();
        for (String name : line.trim().split("\\s+")) {
            try {
                if (!name.isEmpty())
                    DOWN.add(Keyboard.class.getField("KEY_" + name).getInt(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Unknown key " + name);
            }
        }
    }
}
