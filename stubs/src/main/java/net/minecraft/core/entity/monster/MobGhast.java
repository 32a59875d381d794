// Stand-in for the game's ghast.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobGhast extends MobMonster {
    public MobGhast(World world) {
        super(world);
    }
}
