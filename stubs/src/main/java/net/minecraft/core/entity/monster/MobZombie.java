// Stand-in for the game's zombie.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobZombie extends MobMonster {
    public MobZombie(World world) {
        super(world);
    }
}
