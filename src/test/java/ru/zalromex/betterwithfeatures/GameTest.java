package ru.zalromex.betterwithfeatures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.options.components.OptionsCategory;
import net.minecraft.client.gui.options.components.ToggleableOptionComponent;
import net.minecraft.client.gui.options.data.OptionsPages;
import net.minecraft.client.option.Option;
import net.minecraft.core.player.gamemode.Gamemode;

import org.lwjgl.input.Keyboard;

import ru.zalromex.betterwithfeatures.config.BWFConfig;

/** Starts the stand-in game once, a new world for each test, and plays lines of held keys. */
abstract class GameTest {
    static Minecraft mc;

    static Minecraft start(String... args) {
        mc = Minecraft.getMinecraft() != null ? Minecraft.getMinecraft() : new Minecraft();
        mc.startWorld(args);
        // Closes a double jump window that an earlier test left open.
        mc.thePlayer.setGamemode(Gamemode.creative);
        hold("", 12);
        mc.thePlayer.setGamemode(Gamemode.survival);
        return mc;
    }

    static String lastChat() {
        return mc.thePlayer.chat.get(mc.thePlayer.chat.size() - 1);
    }

    static void ticks(String... lines) {
        for (String line : lines)
            hold(line, 1);
    }

    static void hold(String keys, int ticks) {
        for (int i = 0; i < ticks; i++) {
            Keyboard.setKeys(keys);
            mc.runTick();
        }
    }

    static BWFConfig config() {
        return BWFConfig.get(mc.gameSettings);
    }

    /** Clicks the settings page's toggle of the option. */
    static void click(Option<?> option) {
        for (OptionsCategory category : OptionsPages.PAGES.get(0).categories)
            for (ToggleableOptionComponent component : category.components)
                if (component.option == option)
                    component.click();
    }
}
