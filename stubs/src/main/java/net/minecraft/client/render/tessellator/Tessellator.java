// Stand-in for the game's tessellator.
package net.minecraft.client.render.tessellator;

public class Tessellator {
}
