// Stand-in for the game's whole-number option between a minimum and a maximum.
package net.minecraft.client.option;

public class OptionRange extends Option<Integer> {
    private final int min, max;

    public OptionRange(GameSettings settings, String name, int value, int min, int max) {
        super(settings, name, value);
        this.min = min;
        this.max = max;
    }

    @Override
    public void toggle() {
        value = value >= max ? min : value + 1;
    }
}
