/*
 * Adds the mod's client options to the game's settings object and exposes them through the
 * BWFConfig interface, which the other client mixins reach with BWFConfig.get(mc.gameSettings)
 * before reading an option's value field. Each getter builds its option on its first call, binding
 * it to this settings instance under a betterwithfeatures translation key with a default value.
 * Every later call returns that same object, so a value changed in one place is seen by all
 * readers. The fields start null and are set only inside their getters.
 */
package ru.zalromex.betterwithfeatures.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.OptionBoolean;
import net.minecraft.client.option.OptionRange;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import ru.zalromex.betterwithfeatures.config.BWFConfig;

@Environment(EnvType.CLIENT)
@Mixin(GameSettings.class)
public class GameSettingsMixin implements BWFConfig {
    @Unique
    OptionBoolean bwf$spectatorHalfOpacity;
    @Unique
    OptionBoolean bwf$canSwitchGamemodes;
    @Unique
    OptionBoolean bwf$hideHardcoreFromSwitch;
    @Unique
    OptionBoolean bwf$f3CToCloseGame;
    @Unique
    OptionBoolean bwf$showCopiedCoordsInChat;
    @Unique
    OptionBoolean bwf$twoJumpsToFly;
    @Unique
    OptionBoolean bwf$arrowsToCycleSuggestionsNotHistory;
    @Unique
    OptionRange bwf$closeGameWaitSeconds;
    @Unique
    OptionRange bwf$jumpFlyReset;
    
    /**
     * @return spectator half opacity config item
     */
    @Override
    public OptionBoolean bwf$get_spectatorHalfOpacityHand() {
        if (bwf$spectatorHalfOpacity == null) {
            // The double cast passes the mixed-in GameSettings instance, because the compiler sees
            // this mixin class as unrelated to GameSettings. The default is false, so
            // MobRendererPlayerMixin hides a spectator's hand rather than drawing it translucent.
            bwf$spectatorHalfOpacity = new OptionBoolean((GameSettings) (Object) this, "betterwithfeatures.spectatorHalfOpacity", false);
        }
        return bwf$spectatorHalfOpacity;
    }

    /**
     * @return can switch gamemodes ingame
     */
    @Override
    public OptionBoolean bwf$get_canSwitchGamemodes() {
        if (bwf$canSwitchGamemodes == null) {
            // Defaults to true, so F3+F4 gamemode cycling in MinecraftClientMixin works until it
            // is turned off.
            bwf$canSwitchGamemodes = new OptionBoolean((GameSettings) (Object) this, "betterwithfeatures.canSwitchGamemodes", true);

        }
        return bwf$canSwitchGamemodes;
    }

    /**
     * @return hide hardcore from gamemodes switch
     */
    @Override
    public OptionBoolean bwf$get_hideHardcoreFromSwitch() {
        if (bwf$hideHardcoreFromSwitch == null) {
            bwf$hideHardcoreFromSwitch = new OptionBoolean((GameSettings) (Object) this, "betterwithfeatures.hideHardcoreFromSwitch", true);
        }
        return bwf$hideHardcoreFromSwitch;
    }

    /**
     * @return should holding F3+C close the game after a delay
     */
    @Override
    public OptionBoolean bwf$get_f3CToCloseGame() {
        if (bwf$f3CToCloseGame == null) {
            bwf$f3CToCloseGame = new OptionBoolean((GameSettings) (Object) this, "betterwithfeatures.f3CToCloseGame", true);
        }
        return bwf$f3CToCloseGame;
    }

    /**
     * @return should show in chat message about copied coordinates
     */
    @Override
    public OptionBoolean bwf$get_showCopiedCoordsInChat() {
        if (bwf$showCopiedCoordsInChat == null) {
            bwf$showCopiedCoordsInChat = new OptionBoolean((GameSettings) (Object) this, "betterwithfeatures.showCopiedCoordsInChat", false);
        }
        return bwf$showCopiedCoordsInChat;
    }

    /**
     * @return two jumps to fly
     */
    @Override
    public OptionBoolean bwf$get_twoJumpsToFly() {
        if (bwf$twoJumpsToFly == null) {
            bwf$twoJumpsToFly = new OptionBoolean((GameSettings) (Object) this, "betterwithfeatures.twoJumpsToFly", true);
        }
        return bwf$twoJumpsToFly;
    }

    /**
     * @return arrows to cycle suggestions in chat
     */
    @Override
    public OptionBoolean bwf$get_arrowsToCycleSuggestionsNotHistory() {
        if (bwf$arrowsToCycleSuggestionsNotHistory == null) {
            bwf$arrowsToCycleSuggestionsNotHistory = new OptionBoolean((GameSettings) (Object) this, "betterwithfeatures.arrowsToCycleSuggestionsNotHistory", true);
        }
        return bwf$arrowsToCycleSuggestionsNotHistory;
    }
    
    /**
     * @return seconds F3+C must be held before the game closes
     */
    @Override
    public OptionRange bwf$get_closeGameWaitSeconds() {
        if (bwf$closeGameWaitSeconds == null) {
            // The numbers 10, 1 and 60 are passed to OptionRange as they are. The reader in
            // MinecraftClientMixin still raises any value below 1 to 1 before it counts seconds.
            bwf$closeGameWaitSeconds = new OptionRange((GameSettings) (Object) this, "betterwithfeatures.closeGameWaitSeconds", 10, 1, 60);
        }
        return bwf$closeGameWaitSeconds;
    }

    /**
     * @return ticks allowed between the two jumps that toggle flying
     */
    @Override
    public OptionRange bwf$get_jumpFlyReset() {
        if (bwf$jumpFlyReset == null) {
            // Read as a tick count: MinecraftClientMixin stops waiting for a second jump once its
            // counter reaches this value.
            bwf$jumpFlyReset = new OptionRange((GameSettings) (Object) this, "betterwithfeatures.jumpFlyReset", 10, 1, 60);
        }
        return bwf$jumpFlyReset;
    }
}
