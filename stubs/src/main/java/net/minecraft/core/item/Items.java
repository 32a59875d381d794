// Stand-in for the game's item list.
package net.minecraft.core.item;

public class Items {
    public static final Item TOOL_COMPASS = new Item();
}
