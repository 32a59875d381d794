// Stand-in for the game's settings page.
package net.minecraft.client.gui.options.data;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.options.components.OptionsCategory;
import net.minecraft.core.item.ItemStack;

public class OptionsPage {
    public final String title;
    public final ItemStack icon;
    public final List<OptionsCategory> categories = new ArrayList<>();

    public OptionsPage(String title, ItemStack icon) {
        this.title = title;
        this.icon = icon;
    }

    public OptionsPage withComponent(OptionsCategory category) {
        categories.add(category);
        return this;
    }
}
