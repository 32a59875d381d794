// Stand-in for the game's entity: a world, a position and noclip.
package net.minecraft.core.entity;

import net.minecraft.core.util.phys.Vec3;
import net.minecraft.core.world.World;

public abstract class Entity {
    public World world;
    public double x, y, z;
    public boolean noPhysics;

    public Entity(World world) {
        this.world = world;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Ignores partialTick; the game interpolates from the previous tick's position.
     */
    public Vec3 getPosition(float partialTick, boolean eyes) {
        return new Vec3(x, y, z);
    }

    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
