/*
 * Lets the Up and Down keys in the chat screen move through command suggestions instead of chat
 * history, when the option is on and at least one suggestion is shown. The handler runs before the
 * screen's own keyPressed and cancels it only after it handles an arrow key. Every other key, and
 * the arrows when there are no suggestions, keep their usual behaviour.
 */
package ru.zalromex.betterwithfeatures.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.chat.GuiElementChatSuggestions;
import net.minecraft.client.gui.chat.ScreenChat;

import org.lwjgl.input.Keyboard;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zalromex.betterwithfeatures.config.BWFConfig;

@Environment(EnvType.CLIENT)
@Mixin(ScreenChat.class)
public class ScreenChatMixin {
    @Shadow
    private GuiElementChatSuggestions suggestionsElement;

    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    void keyPressed(char eventCharacter, int eventKey, int mx, int my, CallbackInfo info) {
        // An exception thrown before info.cancel() leaves the event uncancelled, so the key then
        // goes to the screen's normal handling.
        try {
            if (!BWFConfig.get(Minecraft.getMinecraft().gameSettings).bwf$get_arrowsToCycleSuggestionsNotHistory().value) return;
            if (suggestionsElement == null) return;
            int sugCount = suggestionsElement.getSuggestions().size();

            if (sugCount == 0) return;

            if (eventKey == Keyboard.KEY_UP) {
                // An index of -1 means no suggestion is selected yet.
                if (suggestionsElement.getCommandIndex() == -1) {
                    // Select latest suggestion instead of first
                    suggestionsElement.cycleToSuggestion(sugCount - 1);
                } else {
                    // Otherwise allow player to cycle
                    suggestionsElement.cycleThroughSuggestions(-1);
                }
                // Cancelling stops the screen's own handling of this arrow key, so the key does
                // only the suggestion step.
                info.cancel();
            } else if (eventKey == Keyboard.KEY_DOWN) {
                // Else, allow player to go down as usual
                suggestionsElement.cycleThroughSuggestions();
                info.cancel();
            }
            // Best-effort failsafe
        } catch (Exception ignored) { }
    }
}
