/*
 * Stops hostile mobs from keeping a player as their target while that player's gamemode reports
 * invulnerability, on the server side only. Two injections at the head of MobMonster methods do
 * this. One clears the target when such a player hurts the mob; the other re-checks the current
 * target before each AI update. Neither cancels the original method, which runs afterwards with
 * the target possibly cleared.
 */
package ru.zalromex.betterwithfeatures.mixin;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.MobPathfinder;
import net.minecraft.core.entity.monster.MobMonster;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.DamageType;
import net.minecraft.core.world.World;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = MobMonster.class)
public abstract class MobMonsterMixin extends MobPathfinder {
    public MobMonsterMixin(@Nullable World world) {
        super(world);
    }

    @Inject(method = "hurt", at = @At("HEAD"))
    void hurt(Entity attacker, int damage, DamageType type, CallbackInfoReturnable<Boolean> info) {
        // Client worlds return early, so only the server changes targets.
        if (world == null)
            return;

        if (world.isClientSide)
            return;

        if (attacker == null)
            return;

        // Damage from non-player sources leaves the target untouched.
        if (!(attacker instanceof Player))
            return;

        Player player = (Player)attacker;

        if (player.gamemode.isPlayerInvulnerable()) {
            this.target = null;
        }
    }

    @Inject(method = "updateAI", at = @At("HEAD"))
    void updateAI(CallbackInfo info) {
        if (world == null)
            return;

        if (world.isClientSide)
            return;

        // instanceof is false for a null target, so no separate null check is needed. A non-player
        // target is never cleared here.
        if (this.target instanceof Player) {
            Player player = (Player)this.target;

            if (player.gamemode.isPlayerInvulnerable()) {
                this.target = null;
            }
        }
    }
}
