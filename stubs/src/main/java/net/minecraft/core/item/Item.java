// Stand-in for the game's item.
package net.minecraft.core.item;

public class Item {
}
