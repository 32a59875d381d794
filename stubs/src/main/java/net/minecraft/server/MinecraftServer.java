// Stand-in for the game's server, run in the same process: its own world, its operators and a player for
// the client, whose chat reaches the client's.
package net.minecraft.server;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class MinecraftServer {
    private static MinecraftServer instance;
    public final PlayerList playerList = new PlayerList();
    public final Player player;

    private MinecraftServer(boolean cheats, boolean op, Player client) {
        World world = new World(false, cheats);
        player = new Player(world);
        player.setPos(client.x, client.y, client.z);
        player.chat = client.chat;
        world.players.add(player);
        if (op)
            playerList.ops.add(player.uuid);
    }

    public static MinecraftServer getInstance() {
        return instance;
    }

    /** Starts a server for the client's player with the argument "server", none without it. */
    public static void start(List<String> args, Player client) {
        instance = args.contains("server") ? new MinecraftServer(args.contains("cheats"), args.contains("op"), client) : null;
    }

    public static class PlayerList {
        private final Set<UUID> ops = new HashSet<>();

        public boolean isOp(UUID uuid) {
            return ops.contains(uuid);
        }
    }
}
