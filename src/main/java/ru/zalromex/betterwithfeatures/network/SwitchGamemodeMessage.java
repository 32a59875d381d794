/*
 * Carries one integer gamemode id, written and read in the same order by the encode and decode
 * methods. The receiving side checks that cheats are enabled (on a server, also that the player is
 * an operator), then applies the gamemode to the sending player. Otherwise it sends that player a
 * translated refusal message.
 */
package ru.zalromex.betterwithfeatures.network;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.phys.Vec3;
import net.minecraft.server.MinecraftServer;

import org.jspecify.annotations.NonNull;

import turniplabs.halplibe.helper.network.NetworkMessage;
import turniplabs.halplibe.helper.network.UniversalPacket;

public class SwitchGamemodeMessage implements NetworkMessage {
    private int switchToGamemodeId;

    /**
     * Leaves the id at 0 until decodeFromUniversalPacket fills it.
     */
    public SwitchGamemodeMessage() {
    }

    public SwitchGamemodeMessage(int switchToGamemodeId) {
        this.switchToGamemodeId = switchToGamemodeId;
    }

    @Override
    public void encodeToUniversalPacket(@NonNull UniversalPacket packet) {
        packet.writeInt(switchToGamemodeId);
    }

    @Override
    public void decodeFromUniversalPacket(@NonNull UniversalPacket packet) {
        switchToGamemodeId = packet.readInt();
    }


    @Override
    public void handleClientEnv(NetworkMessage.NetworkContext ctx) {
        NetworkMessage.super.handleClientEnv(ctx);
        // Acts only when the player's world exists and is not client-side; otherwise the message
        // is ignored.
        if (ctx.player.world == null) {
            return;
        }
        if (ctx.player.world.isClientSide) {
            return;
        }
        Player player = ctx.player;
        if (Minecraft.getMinecraft().currentWorld.getLevelData().getCheatsEnabled()) {
            applyGamemode(player);
        } else {
            player.sendMessage(I18n.getInstance().translateKey("command.betterwithfeatures.switchGamemode.noOp"));
        }
    }

    @Override
    public void handleServerEnv(NetworkMessage.NetworkContext ctx) {
        NetworkMessage.super.handleServerEnv(ctx);
        Player player = ctx.player;
        // Both checks must pass, so an operator in a world without cheats is still refused.
        if (MinecraftServer.getInstance().playerList.isOp(player.uuid) && player.world.getLevelData().getCheatsEnabled()) {
            applyGamemode(player);
        } else {
            player.sendMessage(I18n.getInstance().translateKey("command.betterwithfeatures.switchGamemode.noOp"));
        }
    }

    void applyGamemode(Player player) {
        Gamemode lastGamemode = player.getGamemode();
        // Clamp the received id to the valid gamemode range
        Gamemode newGamemode = Gamemode.gamemodesList[Math.min(Math.max(switchToGamemodeId, 0), 4)];
        // When leaving spectator, the player is raised 0.3 blocks before the gamemode changes.
        if (lastGamemode.equals(Gamemode.spectator) && !newGamemode.equals(Gamemode.spectator)) {
            Vec3 pos = player.getPosition(1f, true);
            player.setPos(pos.x, pos.y + .3, pos.z);
        }
        player.setGamemode(newGamemode);
        // The confirmation key ends with the new gamemode's language key.
        player.sendMessage(I18n.getInstance().translateKey(
                "command.betterwithfeatures.switchGamemode." + newGamemode.getLanguageKey()
        ));
    }
}
