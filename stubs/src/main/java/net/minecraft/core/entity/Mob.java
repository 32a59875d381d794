// Stand-in for the game's living entity.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public abstract class Mob extends Entity {
    public int health = 20;

    public Mob(World world) {
        super(world);
    }
}
