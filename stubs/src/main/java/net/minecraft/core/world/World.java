// Stand-in for the game's world: its players and level data.
package net.minecraft.core.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.entity.player.Player;

public class World {
    public final boolean isClientSide;
    public final List<Player> players = new ArrayList<>();
    private final LevelData levelData;

    public World(boolean isClientSide, boolean cheats) {
        this.isClientSide = isClientSide;
        this.levelData = new LevelData(cheats);
    }

    public LevelData getLevelData() {
        return levelData;
    }

    /** The closest player strictly within the radius, or null. */
    public Player getClosestPlayer(double x, double y, double z, double radius) {
        Player closest = null;
        for (Player player : players) {
            double distance = player.distanceToSqr(x, y, z);
            // A negative radius acts as its absolute value here; in the game a negative radius
            // means any distance.
            if (distance < radius * radius && (closest == null || distance < closest.distanceToSqr(x, y, z)))
                closest = player;
        }
        return closest;
    }

    public static class LevelData {
        private final boolean cheats;

        LevelData(boolean cheats) {
            this.cheats = cheats;
        }

        public boolean getCheatsEnabled() {
            return cheats;
        }
    }
}
