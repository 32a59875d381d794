/*
 * Accessor view over GameSettings. get is a plain cast, so it works only when the GameSettings
 * object implements this interface at runtime and otherwise throws ClassCastException. Each of the
 * nine getters returns one mod option, and BWFSettingsScreen reads all of them.
 */
package ru.zalromex.betterwithfeatures.config;

import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.OptionBoolean;
import net.minecraft.client.option.OptionRange;

public interface BWFConfig {
    static BWFConfig get(GameSettings settings) {
        return (BWFConfig)settings;
    }

    OptionBoolean bwf$get_spectatorHalfOpacityHand();
    OptionBoolean bwf$get_canSwitchGamemodes();
    OptionBoolean bwf$get_hideHardcoreFromSwitch();
    OptionBoolean bwf$get_f3CToCloseGame();
    OptionBoolean bwf$get_showCopiedCoordsInChat();
    OptionBoolean bwf$get_twoJumpsToFly();
    OptionBoolean bwf$get_arrowsToCycleSuggestionsNotHistory();
    OptionRange bwf$get_closeGameWaitSeconds();
    OptionRange bwf$get_jumpFlyReset();
}
