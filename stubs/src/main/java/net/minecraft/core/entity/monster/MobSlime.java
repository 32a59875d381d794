// Stand-in for the game's slime.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobSlime extends MobMonster {
    public MobSlime(World world) {
        super(world);
    }
}
