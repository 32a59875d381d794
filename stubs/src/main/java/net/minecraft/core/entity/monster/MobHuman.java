// Stand-in for the game's human.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobHuman extends MobMonster {
    public MobHuman(World world) {
        super(world);
    }
}
