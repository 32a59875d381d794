// Stand-in for the game's on/off option.
package net.minecraft.client.option;

public class OptionBoolean extends Option<Boolean> {
    public OptionBoolean(GameSettings settings, String name, boolean value) {
        super(settings, name, value);
    }

    @Override
    public void toggle() {
        value = !value;
    }
}
