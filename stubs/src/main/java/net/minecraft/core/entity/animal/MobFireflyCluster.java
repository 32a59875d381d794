// Stand-in for the game's firefly cluster.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class MobFireflyCluster extends Mob {
    public MobFireflyCluster(World world) {
        super(world);
    }
}
