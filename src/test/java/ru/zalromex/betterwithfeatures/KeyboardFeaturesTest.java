/*
 * Drives the started game one tick at a time through GameTest's helpers. Each test opens a new
 * world with its arguments (cheats, server, op) and holds one line of keys per tick. It then
 * checks the player's gamemode, noclip, the clipboard, the chat and whether the game still runs.
 * The settings object lives in the game, which starts only once, so every option a test turns with
 * click is clicked back before the assertions run.
 */
package ru.zalromex.betterwithfeatures;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

import ru.zalromex.betterwithfeatures.network.SwitchGamemodeMessage;

import turniplabs.halplibe.helper.network.NetworkHandler;

class KeyboardFeaturesTest extends GameTest {
    /**
     * The chat line expected whenever a switch is refused, both in single player and on the
     * server.
     */
    static final String NO_OP = "You are not allowed to switch gamemodes here";

    @Test
    void f3F4StepsTheGamemodeSkippingHardcoreAndSendsItOnReleasingF3() {
        start("cheats");
        // F4 is pressed under F3 on the first and third ticks, and the fourth tick keeps F4 down.
        // The empty last line releases F3 before the checks.
        ticks("F3 F4", "F3", "F3 F4", "F3 F4", "");
        assertEquals(Gamemode.adventure, mc.thePlayer.gamemode);
        assertEquals("Gamemode set to Adventure", lastChat());
    }

    @Test
    void hardcoreIsReachedWhenNotHidden() {
        start("cheats");
        // With hiding turned off, two presses from survival end on hardcore, whereas the first
        // test, with hardcore hidden, ends on adventure.
        click(config().bwf$get_hideHardcoreFromSwitch());
        ticks("F3 F4", "F3", "F3 F4", "");
        click(config().bwf$get_hideHardcoreFromSwitch());
        assertEquals(Gamemode.hardcore, mc.thePlayer.gamemode);
    }

    @Test
    void withoutCheatsTheChatSaysNoOp() {
        start();
        ticks("F3 F4", "");
        assertEquals(Gamemode.survival, mc.thePlayer.gamemode);
        assertEquals(NO_OP, lastChat());
    }

    @Test
    void receivedIdsAreClampedAndOnlyLeavingSpectatorLifts() {
        start("cheats");
        // Ids outside the range are clamped: 7 gives the highest, spectator, and -2 gives the
        // lowest, survival. No tick runs between a send and its check, so each message is handled
        // within the send call.
        NetworkHandler.sendToServer(new SwitchGamemodeMessage(7));
        assertEquals(Gamemode.spectator, mc.thePlayer.gamemode);
        NetworkHandler.sendToServer(new SwitchGamemodeMessage(-2));
        assertEquals(Gamemode.survival, mc.thePlayer.gamemode);
        NetworkHandler.sendToServer(new SwitchGamemodeMessage(1));
        // The player started at y 64, so 64.3 is exactly one 0.3 lift over the three switches.
        assertEquals(64.3, mc.thePlayer.y, 1e-9);
    }

    @Test
    void anOperatorOnAServerWithCheatsSwitches() {
        start("server", "op", "cheats");
        ticks("F3 F4", "");
        assertEquals(Gamemode.creative, MinecraftServer.getInstance().player.gamemode);
        assertEquals(Gamemode.creative, mc.thePlayer.gamemode);
        assertEquals("Gamemode set to Creative", lastChat());
    }

    @Test
    void onAServerAPlayerWhoIsNotAnOperatorOrHasNoCheatsGetsNoOp() {
        // Each argument set lacks either operator or cheats. Every start gives a fresh player, so
        // lastChat reads only this round's chat.
        for (String[] args : new String[][] {{"server", "cheats"}, {"server", "op"}}) {
            start(args);
            ticks("F3 F4", "");
            assertEquals(Gamemode.survival, mc.thePlayer.gamemode);
            assertEquals(NO_OP, lastChat());
        }
    }

    @Test
    void doubleJumpTogglesNoclipOnlyWhereTheGamemodeCanFly() {
        start();
        ticks("SPACE", "", "SPACE");
        assertFalse(mc.thePlayer.noPhysics);
        mc.thePlayer.setGamemode(Gamemode.creative);
        // The first empty tick releases the SPACE still held from the survival attempt, so the
        // next SPACE counts as a new press.
        ticks("", "SPACE", "", "SPACE");
        assertTrue(mc.thePlayer.noPhysics);
    }

    @Test
    void theJumpWindowClosesAfterJumpFlyResetTicks() {
        start();
        mc.thePlayer.setGamemode(Gamemode.creative);
        ticks("SPACE");
        // Ten idle ticks between the presses are too many, while the one idle tick in the test
        // above is few enough.
        hold("", 10);
        ticks("SPACE");
        assertFalse(mc.thePlayer.noPhysics);
    }

    @Test
    void f3CCopiesThePositionOncePerHold() {
        start();
        hold("F3 C", 3);
        ticks("");
        assertEquals("12.250 64.100 -3.500", mc.clipboard);
        assertEquals(1, mc.thePlayer.chat.size());
        assertEquals("Position copied to the clipboard", lastChat());
        click(config().bwf$get_showCopiedCoordsInChat());
        ticks("F3 C", "");
        click(config().bwf$get_showCopiedCoordsInChat());
        assertEquals("Copied 12.250 64.100 -3.500 to the clipboard", lastChat());
    }

    @Test
    void holdingF3CClosesTheGameAfterTheCountdownThatReleasingRestarts() {
        start();
        // The game closes on the 201st held tick of the second hold, although 300 F3+C ticks were
        // held in total, so the release after the first 100 restarted the count.
        hold("F3 C", 100);
        ticks("");
        hold("F3 C", 200);
        assertTrue(mc.running);
        assertEquals("Keep holding F3+C for 9 seconds to close the game", mc.thePlayer.chat.get(6));
        assertEquals("Closing the game in 8 seconds", mc.thePlayer.chat.get(7));
        assertEquals("Closing the game in 1 seconds", lastChat());
        ticks("F3 C");
        assertFalse(mc.running);
    }

    @Test
    void optionsTurnedOffOnTheSettingsPageStopTheirFeatures() {
        start();
        mc.thePlayer.setGamemode(Gamemode.creative);
        click(config().bwf$get_twoJumpsToFly());
        ticks("SPACE", "", "SPACE");
        click(config().bwf$get_twoJumpsToFly());
        assertFalse(mc.thePlayer.noPhysics);
        click(config().bwf$get_f3CToCloseGame());
        hold("F3 C", 300);
        click(config().bwf$get_f3CToCloseGame());
        assertTrue(mc.running);
    }
}
