// Stand-in for the game's client settings.
package net.minecraft.client.option;

import org.lwjgl.input.Keyboard;

public class GameSettings {
    public final KeyBinding keyJump = new KeyBinding(Keyboard.KEY_SPACE);
}
