/*
 * Checks that start has set the game up as the mod needs. The settings object must carry the
 * config interface, and the gamemode message must be handled. The spawnable entity registry must
 * be filled, and the settings page must exist once, translated, with working toggles.
 */
package ru.zalromex.betterwithfeatures;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.gui.options.components.OptionsCategory;
import net.minecraft.client.gui.options.components.ToggleableOptionComponent;
import net.minecraft.client.gui.options.data.OptionsPage;
import net.minecraft.client.gui.options.data.OptionsPages;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.Registry;
import net.minecraft.core.entity.animal.MobCow;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.world.World;

import org.junit.jupiter.api.Test;

import ru.zalromex.betterwithfeatures.config.BWFConfig;
import ru.zalromex.betterwithfeatures.config.BWFSettingsScreen;
import ru.zalromex.betterwithfeatures.network.SwitchGamemodeMessage;

import turniplabs.halplibe.helper.network.NetworkHandler;

class StartTest extends GameTest {
    @Test
    void loaderAppliesMixinsAndRegistersTheMessage() {
        start("cheats");
        assertTrue((Object) mc.gameSettings instanceof BWFConfig);
        // Id 1 is creative, so a switch away from survival shows that the message reached a
        // handler.
        NetworkHandler.sendToServer(new SwitchGamemodeMessage(1));
        assertEquals(Gamemode.creative, mc.thePlayer.gamemode);
    }

    @Test
    void spawnableEntitiesAreRegisteredAfterGameStart() throws Exception {
        start();
        Registry<?> entities = Registries.getInstance().getItem("betterwithfeatures:spawnable_entities");
        // Each of the 18 ids must be present under the minecraft namespace, and the id passed as
        // the message names any that is missing.
        for (String id : ("chicken cow creeper firefly_cluster human ghast giant scorpion skeleton pig slime snowman"
                + " spider squid wolf zombie zombie_armored zombie_pigman").split(" "))
            assertNotNull(entities.getItem("minecraft:" + id), id);
        Class<?> cow = (Class<?>) entities.getItem("minecraft:cow");
        // Registry entries are classes, not instances; the cow is built through its World
        // constructor.
        assertInstanceOf(MobCow.class, cow.getConstructor(World.class).newInstance(mc.currentWorld));
    }

    @Test
    void settingsPageIsRegisteredOnceTranslatedAndItsTogglesWork() {
        start("cheats");
        // A second init after game start must still leave exactly one page.
        BWFSettingsScreen.init();
        assertEquals(1, OptionsPages.PAGES.size());
        OptionsPage page = OptionsPages.PAGES.get(0);
        I18n i18n = I18n.getInstance();
        // For the title, each category and each option name, translateKey must give back something
        // other than the key itself.
        assertNotEquals(page.title, i18n.translateKey(page.title));
        assertEquals(4, page.categories.size());
        int options = 0;
        for (OptionsCategory category : page.categories) {
            assertNotEquals(category.title, i18n.translateKey(category.title));
            for (ToggleableOptionComponent component : category.components) {
                assertNotEquals(component.option.name, i18n.translateKey(component.option.name));
                options++;
            }
        }
        assertEquals(9, options);

        // With switching turned off, F3+F4 leaves the player in survival even with cheats on.
        click(config().bwf$get_canSwitchGamemodes());
        ticks("F3 F4", "");
        click(config().bwf$get_canSwitchGamemodes());
        assertEquals(Gamemode.survival, mc.thePlayer.gamemode);
    }
}
