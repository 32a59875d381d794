/*
 * Keeps a spectator-mode player in the no-physics state. Each tick forces noPhysics on before
 * Player.tick runs. setNoclip is cancelled for spectators, so its original body never runs for
 * them. Players in other gamemodes are left untouched by both hooks.
 */
package ru.zalromex.betterwithfeatures.mixin;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.world.World;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Player.class)
public abstract class PlayerMixin extends Mob {
    /**
     * Mixin alias for Player's own gamemode field.
     */
    @Shadow public Gamemode gamemode;

    public PlayerMixin(@Nullable World world) {
        super(world);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    void tick(CallbackInfo info) {
        // For other gamemodes, noPhysics keeps whatever value it last had.
        if (gamemode.equals(Gamemode.spectator)) {
            this.noPhysics = true;
        }
    }

    @Inject(method = "setNoclip", at = @At("HEAD"), cancellable = true)
    void setNoclip(CallbackInfo info) {
        if (gamemode.equals(Gamemode.spectator)) {
            this.noPhysics = true;
            // Cancelling skips the original setNoclip, so noPhysics stays true whatever argument
            // was passed.
            info.cancel();
        }
    }
}
