// Stand-in for the game's snowman.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobSnowman extends MobMonster {
    public MobSnowman(World world) {
        super(world);
    }
}
