// Stand-in for the game's list of settings pages.
package net.minecraft.client.gui.options.data;

import java.util.ArrayList;
import java.util.List;

public class OptionsPages {
    public static final List<OptionsPage> PAGES = new ArrayList<>();

    public static OptionsPage register(OptionsPage page) {
        PAGES.add(page);
        return page;
    }
}
