// Stand-in for the game's settings page toggle.
package net.minecraft.client.gui.options.components;

import net.minecraft.client.option.Option;

public class ToggleableOptionComponent {
    public final Option<?> option;

    public ToggleableOptionComponent(Option<?> option) {
        this.option = option;
    }

    public void click() {
        option.toggle();
    }
}
