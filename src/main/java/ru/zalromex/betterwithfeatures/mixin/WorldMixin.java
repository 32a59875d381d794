/*
 * Replaces World.getClosestPlayer entirely, so players in creative or spectator mode are never
 * returned. It returns the eligible player at the smallest squared distance from (x, y, z), or
 * null if none qualifies.
 */
package ru.zalromex.betterwithfeatures.mixin;

import java.util.List;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = {World.class})
public class WorldMixin
{
    // Mixin alias for World's own player list, which is iterated directly.
    @Shadow
    public List<Player> players;

    @Overwrite
    public Player getClosestPlayer(double x, double y, double z, double radius) {
        // Only squared distances are compared, so no square root is taken. Starting at infinity
        // lets the first eligible player become the closest.
        double closestDistance = Double.POSITIVE_INFINITY;
        Player closestPlayer = null;
        // A negative radius means no distance limit.
        if (radius < 0.0D) {
            for (Player player : this.players) {
                int gamemodeId = player.gamemode.getId();
                // Gamemodes are compared by id rather than by object identity.
                if (gamemodeId != Gamemode.creative.getId() && gamemodeId != Gamemode.spectator.getId()) {
                    double currentDistance = player.distanceToSqr(x, y, z);
                    // The strict less-than means that when two players tie, the one earlier in the
                    // list is kept.
                    if (currentDistance < closestDistance) {
                        closestDistance = currentDistance;
                        closestPlayer = player;
                    }
                }
            }
        } else {
            // For example, radius 8 gives rSquared 64. A player at squared distance 63.9
            // qualifies, but one at exactly 64 does not, because the test is strict.
            double rSquared = radius * radius;
            for (Player player : this.players) {
                int gamemodeId = player.gamemode.getId();
                if (gamemodeId != Gamemode.creative.getId() && gamemodeId != Gamemode.spectator.getId()) {
                    double currentDistance = player.distanceToSqr(x, y, z);
                    if (currentDistance < rSquared &&
                            currentDistance < closestDistance) {
                        closestDistance = currentDistance;
                        closestPlayer = player;
                    }
                }
            }
        }
        return closestPlayer;
    }
}
