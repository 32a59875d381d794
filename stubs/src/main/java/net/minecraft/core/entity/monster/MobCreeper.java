// Stand-in for the game's creeper.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobCreeper extends MobMonster {
    public MobCreeper(World world) {
        super(world);
    }
}
