// Stand-in for the game's key binding.
package net.minecraft.client.option;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
    private final int key;

    public KeyBinding(int key) {
        this.key = key;
    }

    public boolean isPressed() {
        return Keyboard.isKeyDown(key);
    }
}
