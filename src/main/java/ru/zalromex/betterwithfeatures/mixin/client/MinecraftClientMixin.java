/*
 * Adds three keyboard features to the client, each polled once per tick after the game's own tick.
 * F3+F4 picks a gamemode and sends it to the server, a second jump press toggles noclip flight,
 * and F3+C copies the player's position and can close the game when held. The unique fields carry
 * each feature's progress from one tick to the next. Options are read through BWFConfig on every
 * tick, so a changed option takes effect at once.
 */
package ru.zalromex.betterwithfeatures.mixin.client;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.phys.Vec3;

import org.lwjgl.input.Keyboard;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zalromex.betterwithfeatures.config.BWFConfig;
import ru.zalromex.betterwithfeatures.network.SwitchGamemodeMessage;

import turniplabs.halplibe.helper.network.NetworkHandler;

@Environment(EnvType.CLIENT)
@Mixin(Minecraft.class)
public class MinecraftClientMixin {

    /**
     * True from the tick F3+F4 are first seen until F3 is released. During that time
     * switchGamemodeId holds the pending choice and lastF4 holds the previous tick's F4 state.
     */
    @Unique
    private boolean switchingToGamemode = false;
    @Unique
    private boolean lastF4 = false;
    @Unique
    private int switchGamemodeId = 0;
    @Unique
    private int ticksSinceLastSpacebar = 0;
    @Unique
    private boolean waitingForSpacebarToFly = false;
    @Unique
    private boolean lastJump = false;
    @Unique
    private int ticksCrashBtnPressed = 0;

    @Inject(
        method = "runTick",
        at = @At(value = "TAIL")
    )
    private void runTick$handleKeys(CallbackInfo info) {
        Minecraft mc = (Minecraft) (Object) this;

        if (mc.thePlayer == null)
            return;

        boolean f3 = Keyboard.isKeyDown(Keyboard.KEY_F3);
        boolean f4 = Keyboard.isKeyDown(Keyboard.KEY_F4);
        
        BWFConfig config = BWFConfig.get(mc.gameSettings);

//       State machine for switching gamemode
        if (config.bwf$get_canSwitchGamemodes().value) {
            if (!switchingToGamemode) {
                if (f3 && f4) {
                    switchingToGamemode = true;
                    // Ids wrap after 4, so 4 leads to 0. From 1 the next id is 2, which becomes 3
                    // when hardcore is hidden.
                    switchGamemodeId = mc.thePlayer.gamemode.getId();

//                  hardcoded amount of gamemodes
                    switchGamemodeId = (switchGamemodeId + 1) % 5;

//                  skip hardcore (id 2) when it is hidden
                    if (config.bwf$get_hideHardcoreFromSwitch().value && switchGamemodeId == 2) {
                        switchGamemodeId = 3;
                    }

                    // Marks F4 as already held, so the press that started the switch does not
                    // advance the choice again on the next tick.
                    lastF4 = true;
                }
            } else {
                if (!f3) {
                    // Releasing F3 commits the choice. Only the message is sent; the gamemode is
                    // not changed locally here.
                    NetworkHandler.sendToServer(new SwitchGamemodeMessage(switchGamemodeId));

                    switchingToGamemode = false;
                } else {
                    // Only a new F4 press (up last tick, down now) advances the choice, so holding
                    // F4 moves it just one step.
                    if (f4 && !lastF4) {
                        switchGamemodeId = (switchGamemodeId + 1) % 5;

//                  skip hardcore (id 2) when it is hidden
                        if (config.bwf$get_hideHardcoreFromSwitch().value && switchGamemodeId == 2) {
                            switchGamemodeId = 3;
                        }
                    }
                    lastF4 = f4;
                }
            }
        }
//      Double jump fly
        boolean jump = mc.gameSettings.keyJump.isPressed();
        if (config.bwf$get_twoJumpsToFly().value && mc.thePlayer.getGamemode().canPlayerFly()) {
            if (!waitingForSpacebarToFly && jump) {
                waitingForSpacebarToFly = true;
            } else if (waitingForSpacebarToFly) {
                // Example with the value 10: the starting tick leaves the counter at 0. The next
                // ten ticks check for a second press while the counter climbs from 0 to 10, and
                // the tick after that closes the window.
                if (ticksSinceLastSpacebar >= config.bwf$get_jumpFlyReset().value) {
                    waitingForSpacebarToFly = false;
                    ticksSinceLastSpacebar = 0;
                } else {
                    // This needs a new press, not a held key. After a toggle the window stays
                    // open, so further presses before it closes toggle again.
                    if (!lastJump && jump) {
                        mc.thePlayer.setNoclip(!mc.thePlayer.noPhysics);
                    }
                    ticksSinceLastSpacebar++;
                }
            }
        }
        
        // Updated on every tick, even when the feature is off or the player cannot fly, so the
        // edge check is current when the feature applies again.
        lastJump = jump;

//      F3+C: copy coordinates, and close the game if held long enough
        if (f3 && Keyboard.isKeyDown(Keyboard.KEY_C)) {
            // A counter of 0 means the first tick of this F3+C press, so the copy and the message
            // happen once per press. The counter resets when either key is released.
            if (ticksCrashBtnPressed == 0) {
                Vec3 pos = mc.thePlayer.getPosition(1F, false).add(0, 0.1f, 0);
                // Locale.US keeps "." as the decimal mark. A position of 12.5, 64.0, -3.25 becomes
                // "12.500 64.100 -3.250" after the 0.1 lift.
                String fullPos = String.format(Locale.US, "%.3f", pos.x) + " " + String.format(Locale.US, "%.3f", pos.y) + " " + String.format(Locale.US, "%.3f", pos.z);
                mc.copyToClipboard(fullPos);
                if (!config.bwf$get_showCopiedCoordsInChat().value) { 
                    mc.thePlayer.sendMessage(I18n.getInstance().translateKey("command.betterwithfeatures.copyPosition"));
                } else {
                    mc.thePlayer.sendMessage(String.format(I18n.getInstance().translateKey("command.betterwithfeatures.copyPositionCoords"), fullPos));
                }
            }

            if (config.bwf$get_f3CToCloseGame().value) {
                // Math.max keeps at least one second of holding even if the option holds 0 or
                // less.
                int secondsRequiredToCrash = Math.max(1, config.bwf$get_closeGameWaitSeconds().value);
                int seconds = ticksCrashBtnPressed / 20;
                
                // With 10 seconds: tick 20 announces 9, tick 40 says 8, and at tick 200 seconds
                // reaches 10 and the game shuts down.
                if (ticksCrashBtnPressed == 20) {
                    mc.thePlayer.sendMessage(String.format(I18n.getInstance().translateKey("command.betterwithfeatures.crashHelper.first"), (secondsRequiredToCrash - seconds)));
                } else if (ticksCrashBtnPressed % 20 == 0 && ticksCrashBtnPressed > 0) {
                    mc.thePlayer.sendMessage(String.format(I18n.getInstance().translateKey("command.betterwithfeatures.crashHelper.process"), (secondsRequiredToCrash - seconds)));
                }
                if (seconds >= secondsRequiredToCrash) mc.shutdown();
            }
            ticksCrashBtnPressed++;
        } else {
            ticksCrashBtnPressed = 0;
        }
    }
}
