// Stand-in for the game's zombie pigman.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobZombiePig extends MobZombie {
    public MobZombiePig(World world) {
        super(world);
    }
}
