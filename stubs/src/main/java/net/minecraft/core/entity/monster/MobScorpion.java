// Stand-in for the game's scorpion.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobScorpion extends MobMonster {
    public MobScorpion(World world) {
        super(world);
    }
}
