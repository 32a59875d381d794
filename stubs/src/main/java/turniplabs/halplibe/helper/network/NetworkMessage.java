// Stand-in for HalpLibe's network message.
package turniplabs.halplibe.helper.network;

import net.minecraft.core.entity.player.Player;

public interface NetworkMessage {
    void encodeToUniversalPacket(UniversalPacket packet);

    void decodeFromUniversalPacket(UniversalPacket packet);

    default void handleClientEnv(NetworkContext context) {
    }

    default void handleServerEnv(NetworkContext context) {
    }

    class NetworkContext {
        public final Player player;

        public NetworkContext(Player player) {
            this.player = player;
        }
    }
}
