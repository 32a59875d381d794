// Stand-in for the game's player renderer: each drawing is recorded, so a run can see it.
package net.minecraft.client.render.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.player.Player;

import org.lwjgl.opengl.GL11;

public class MobRendererPlayer {
    public final List<String> drawn = new ArrayList<>();

    public void render(Tessellator tessellator, Player player, double x, double y, double z, float yaw, float partialTick) {
        drawn.add("player " + player.uuid);
    }

    /** Draws the local player's hand in the current colour and blend. */
    public void drawFirstPersonHand() {
        drawn.add("hand alpha " + GL11.alpha + (GL11.blend ? " blended" : ""));
    }
}
