// Stand-in for HalpLibe's network handler: a message sent to the server is encoded, decoded into a fresh
// instance from its registered supplier and handled by the in-process server, or in single player by the
// local player's side.
package turniplabs.halplibe.helper.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.player.Player;
import net.minecraft.server.MinecraftServer;

public class NetworkHandler {
    private static final List<Supplier<NetworkMessage>> MESSAGES = new ArrayList<>();

    public static void registerNetworkMessage(Supplier<NetworkMessage> supplier) {
        MESSAGES.add(supplier);
    }

    public static void sendToServer(NetworkMessage message) {
        UniversalPacket packet = new UniversalPacket();
        int id = 0;
        while (id < MESSAGES.size() && MESSAGES.get(id).get().getClass() != message.getClass())
            id++;
        if (id == MESSAGES.size())
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        packet.writeInt(id);
        message.encodeToUniversalPacket(packet);

        UniversalPacket received = new UniversalPacket(packet.toByteArray());
        NetworkMessage decoded = MESSAGES.get(received.readInt()).get();
        decoded.decodeFromUniversalPacket(received);
        Player client = Minecraft.getMinecraft().thePlayer;
        MinecraftServer server = MinecraftServer.getInstance();
        if (server == null) {
            decoded.handleClientEnv(new NetworkMessage.NetworkContext(client));
            return;
        }
        decoded.handleServerEnv(new NetworkMessage.NetworkContext(server.player));
        // The server sends the player's state back to the client.
        client.setGamemode(server.player.gamemode);
        client.setPos(server.player.x, server.player.y, server.player.z);
    }
}
