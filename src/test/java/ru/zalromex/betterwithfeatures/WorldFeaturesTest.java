/*
 * Checks the mod's changes to world behaviour in the started game: spectator noclip that cannot be
 * turned off, which players get rendered, and the spectator's hand. It also covers monsters
 * passing over creative and spectator players, the closest-player search, and arrow keys in chat.
 */
package ru.zalromex.betterwithfeatures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import net.minecraft.client.gui.chat.ScreenChat;
import net.minecraft.client.render.entity.MobRendererPlayer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.entity.monster.MobMonster;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.helper.DamageType;
import net.minecraft.core.world.World;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class WorldFeaturesTest extends GameTest {
    /**
     * Adds the player to the world's list so the world's searches find it; with y and z at 0, its
     * distance from the origin is x.
     */
    static Player playerAt(World world, double x) {
        Player player = new Player(world);
        player.setPos(x, 0, 0);
        world.players.add(player);
        return player;
    }

    @Test
    void spectatorsAlwaysHaveNoclip() {
        start();
        mc.thePlayer.setNoclip(true);
        mc.thePlayer.setNoclip(false);
        assertFalse(mc.thePlayer.noPhysics);
        mc.thePlayer.setGamemode(Gamemode.spectator);
        // One tick in spectator turns noclip on, and setNoclip(false) then leaves it on.
        mc.runTick();
        assertTrue(mc.thePlayer.noPhysics);
        mc.thePlayer.setNoclip(false);
        assertTrue(mc.thePlayer.noPhysics);
    }

    @Test
    void spectatorsAreDrawnOnlyForSpectators() {
        start();
        MobRendererPlayer renderer = new MobRendererPlayer();
        Player other = new Player(mc.currentWorld);
        // Each render that draws adds one entry to drawn. The survival player is drawn, the
        // spectator is skipped while the viewer plays survival, and it is drawn once the viewer is
        // a spectator too.
        renderer.render(new Tessellator(), other, 0, 0, 0, 0, 0);
        other.setGamemode(Gamemode.spectator);
        renderer.render(new Tessellator(), other, 0, 0, 0, 0, 0);
        assertEquals(1, renderer.drawn.size());
        mc.thePlayer.setGamemode(Gamemode.spectator);
        renderer.render(new Tessellator(), other, 0, 0, 0, 0, 0);
        assertEquals(2, renderer.drawn.size());
    }

    @Test
    void aSpectatorsHandIsFadedWithTheOptionAndHiddenWithout() {
        start();
        MobRendererPlayer renderer = new MobRendererPlayer();
        renderer.drawFirstPersonHand();
        mc.thePlayer.setGamemode(Gamemode.spectator);
        renderer.drawFirstPersonHand();
        click(config().bwf$get_spectatorHalfOpacityHand());
        renderer.drawFirstPersonHand();
        click(config().bwf$get_spectatorHalfOpacityHand());
        // Survival draws the hand fully opaque. A spectator's hand draws nothing at the option's
        // default and draws at alpha 0.4 once the option is turned on.
        assertEquals(Arrays.asList("hand alpha 1.0", "hand alpha 0.4 blended"), renderer.drawn);
    }

    @Test
    void monstersDropPlayersInInvulnerableGamemodes() throws Exception {
        start();
        // Uses a world of its own; start still runs so that the entity registry is filled.
        World world = new World(false, false);
        playerAt(world, 1).setGamemode(Gamemode.creative);
        Player survivor = playerAt(world, 10);
        Class<?> zombieClass = (Class<?>) Registries.getInstance().getItem("betterwithfeatures:spawnable_entities").getItem("minecraft:zombie");
        MobMonster zombie = (MobMonster) zombieClass.getConstructor(World.class).newInstance(world);
        zombie.updateAI();
        // The creative player at x 1 is passed over for the survivor at x 10.
        assertSame(survivor, zombie.target);
        survivor.setGamemode(Gamemode.spectator);
        zombie.updateAI();
        assertNull(zombie.target);
        survivor.setGamemode(Gamemode.survival);
        zombie.updateAI();
        survivor.setGamemode(Gamemode.creative);
        // The survivor is targeted again, then turns creative and hits the zombie; the hit leaves
        // the zombie with no target.
        zombie.hurt(survivor, 1, DamageType.COMBAT);
        assertNull(zombie.target);
    }

    @Test
    void closestPlayerSearchIsStrictlyWithinTheRadiusAndUnlimitedWhenNegative() {
        World world = new World(false, false);
        Player atFour = playerAt(world, 4);
        playerAt(world, 2).setGamemode(Gamemode.spectator);
        // The player at exactly 4 is outside radius 4, so the search is strict. The spectator at 2
        // is never returned, and -1 searches without limit.
        assertNull(world.getClosestPlayer(0, 0, 0, 4));
        assertSame(atFour, world.getClosestPlayer(0, 0, 0, 4.5));
        assertSame(atFour, world.getClosestPlayer(0, 0, 0, -1));
    }

    @Test
    void arrowsMoveThroughListedSuggestionsInsteadOfTheHistory() {
        start();
        ScreenChat chat = new ScreenChat(Arrays.asList("hello", "/help"));
        chat.keyPressed('/', 0, 0, 0);
        chat.keyPressed('t', 0, 0, 0);
        chat.keyPressed('\0', Keyboard.KEY_UP, 0, 0);
        // With "/t" typed, time and tp match. UP lands on index 1, the last, DOWN goes to 0, and
        // the text stays "/t".
        assertEquals(1, chat.getSuggestionsElement().getCommandIndex());
        chat.keyPressed('\0', Keyboard.KEY_DOWN, 0, 0);
        assertEquals(0, chat.getSuggestionsElement().getCommandIndex());
        assertEquals("/t", chat.text);
        click(config().bwf$get_arrowsToCycleSuggestionsNotHistory());
        // With the option off, UP steps back one history entry from the end, to "/help".
        chat.keyPressed('\0', Keyboard.KEY_UP, 0, 0);
        click(config().bwf$get_arrowsToCycleSuggestionsNotHistory());
        assertEquals("/help", chat.text);
        ScreenChat empty = new ScreenChat(Arrays.asList("hello", "/help"));
        // Empty text lists no suggestions, so UP uses the history even with the option on.
        empty.keyPressed('\0', Keyboard.KEY_UP, 0, 0);
        assertEquals("/help", empty.text);
    }
}
