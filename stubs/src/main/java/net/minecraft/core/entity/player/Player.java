// Stand-in for the game's player: a gamemode, an id and a chat.
package net.minecraft.core.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.world.World;

public class Player extends Mob {
    public final UUID uuid = UUID.randomUUID();
    public Gamemode gamemode = Gamemode.survival;
    public List<String> chat = new ArrayList<>();

    public Player(World world) {
        super(world);
    }

    /** Runs every game tick. */
    public void tick() {
    }

    public Gamemode getGamemode() {
        return gamemode;
    }

    public void setGamemode(Gamemode gamemode) {
        this.gamemode = gamemode;
    }

    public void setNoclip(boolean noclip) {
        noPhysics = noclip;
    }

    /**
     * Only appends to chat; the game's client shows the message in its chat window.
     */
    public void sendMessage(String message) {
        chat.add(message);
    }
}
