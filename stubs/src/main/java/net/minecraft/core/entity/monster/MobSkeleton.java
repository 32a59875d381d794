// Stand-in for the game's skeleton.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobSkeleton extends MobMonster {
    public MobSkeleton(World world) {
        super(world);
    }
}
