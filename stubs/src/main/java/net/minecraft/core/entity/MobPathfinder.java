// Stand-in for the game's mob that follows a target.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public abstract class MobPathfinder extends Mob {
    public Entity target;

    public MobPathfinder(World world) {
        super(world);
    }
}
