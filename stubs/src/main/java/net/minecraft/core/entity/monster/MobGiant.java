// Stand-in for the game's giant.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobGiant extends MobMonster {
    public MobGiant(World world) {
        super(world);
    }
}
