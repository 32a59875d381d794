/*
 * Changes how spectator-mode players are drawn on the client. Another spectator's model is skipped
 * unless the local player is also a spectator. The local spectator's first-person hand is either
 * drawn translucent or not drawn at all, depending on an option. Both handlers run at the head of
 * the renderer's method and cancel it to skip drawing.
 */
package ru.zalromex.betterwithfeatures.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.render.entity.MobRendererPlayer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.player.gamemode.Gamemode;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zalromex.betterwithfeatures.config.BWFConfig;

@Environment(EnvType.CLIENT)
@Mixin(MobRendererPlayer.class)
public class MobRendererPlayerMixin {
    /**
     * Hide spectators from players who are not spectators themselves
     */
    @Inject(
        method = "render(Lnet/minecraft/client/render/tessellator/Tessellator;Lnet/minecraft/core/entity/player/Player;DDDFF)V",
        at = {
            @At(value = "HEAD")
        },
        cancellable = true
    )
    void render(Tessellator tessellator, Player player, double x, double y, double z, float yaw, float partialTick, CallbackInfo info) {
        Minecraft mc = Minecraft.getMinecraft();

        if (mc.thePlayer == null) {
            return;
        }

        // Gamemodes are compared by id. A spectator viewing another spectator falls through, and
        // the model renders normally.
        if (player.gamemode.getId() == Gamemode.spectator.getId() && mc.thePlayer.gamemode.getId() != Gamemode.spectator.getId()) {
            info.cancel();
        }
    }
    
    @Inject(
        method = { "drawFirstPersonHand" },
        at = {
            @At("HEAD")
        },
        cancellable = true
    )
    void drawFirstPersonHand(
        CallbackInfo ci) {

        Minecraft mc = Minecraft.getMinecraft();

        if (mc.thePlayer == null) {
            return;
        }
        if (mc.thePlayer.gamemode.getId() == Gamemode.spectator.getId()) {
            if (BWFConfig.get(mc.gameSettings).bwf$get_spectatorHalfOpacityHand().value) {
                // Instead of cancelling, this lets the original method draw the hand with blending
                // enabled and the colour alpha set.
                GL11.glEnable(GL11.GL_BLEND);
                // With source-alpha blending, the 0.4 alpha below draws the hand at 40% opacity.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.4f);
            } else {
                // With the option off, cancelling at the head skips the hand entirely for
                // spectators.
                ci.cancel();
            }
        }
    }
}
