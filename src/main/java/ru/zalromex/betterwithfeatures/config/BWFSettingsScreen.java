/*
 * Builds the mod's options page from the nine BWFConfig options and registers it with OptionsPages
 * at most once per run. init is the only entry point and is guarded by a static flag. BWFClient
 * calls it after client start, once gameSettings exists. The page groups the options into four
 * categories: copy coordinates, gamemode switch, two jumps to fly and misc.
 */
package ru.zalromex.betterwithfeatures.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.options.components.OptionsCategory;
import net.minecraft.client.gui.options.components.ToggleableOptionComponent;
import net.minecraft.client.gui.options.data.OptionsPage;
import net.minecraft.client.gui.options.data.OptionsPages;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

@Environment(EnvType.CLIENT)
public class BWFSettingsScreen {
    BWFSettingsScreen() {}

    private static boolean initialized = false;

    public static void init() {
        if (initialized)
            return;

        // The flag is set before registerSettings runs, so if registration throws part-way, a
        // later init still returns early and does not retry.
        initialized = true;
        registerSettings();
    }

    private static void registerSettings() {
        // Same cast as BWFConfig.get. It needs the client's gameSettings to exist already and to
        // implement BWFConfig.
        BWFConfig options = (BWFConfig)Minecraft.getMinecraft().gameSettings;

        // The strings are translation keys, not display text. Every option, including the
        // OptionRange values closeGameWaitSeconds and jumpFlyReset, is wrapped in a
        // ToggleableOptionComponent.
        OptionsPage page = new OptionsPage("gui.options.page.betterwithfeatures.title", new ItemStack(Items.TOOL_COMPASS))
                .withComponent(new OptionsCategory("gui.options.page.betterwithfeatures.category.copyCoords")
                        .withComponent(new ToggleableOptionComponent(options.bwf$get_showCopiedCoordsInChat()))
                        .withComponent(new ToggleableOptionComponent(options.bwf$get_f3CToCloseGame()))
                        .withComponent(new ToggleableOptionComponent(options.bwf$get_closeGameWaitSeconds())))
                .withComponent(new OptionsCategory("gui.options.page.betterwithfeatures.category.gamemodeSwitch")
                        .withComponent(new ToggleableOptionComponent(options.bwf$get_canSwitchGamemodes()))
                        .withComponent(new ToggleableOptionComponent(options.bwf$get_hideHardcoreFromSwitch())))
                .withComponent(new OptionsCategory("gui.options.page.betterwithfeatures.category.twoJumpsToFly")
                        .withComponent(new ToggleableOptionComponent(options.bwf$get_twoJumpsToFly()))
                        .withComponent(new ToggleableOptionComponent(options.bwf$get_jumpFlyReset())))
                .withComponent(new OptionsCategory("gui.options.page.betterwithfeatures.category.misc")
                        .withComponent(new ToggleableOptionComponent(options.bwf$get_spectatorHalfOpacityHand()))
                        .withComponent(new ToggleableOptionComponent(options.bwf$get_arrowsToCycleSuggestionsNotHistory())));

        // Reached only through the guarded init, so the page is registered at most once.
        OptionsPages.register(page);
    }
}
