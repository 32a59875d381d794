// Stand-in for the game's monster: with no target, its AI takes the closest player within 16 blocks.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.MobPathfinder;
import net.minecraft.core.util.helper.DamageType;
import net.minecraft.core.world.World;

public class MobMonster extends MobPathfinder {
    public MobMonster(World world) {
        super(world);
    }

    public boolean hurt(Entity attacker, int damage, DamageType type) {
        health -= damage;
        return true;
    }

    public void updateAI() {
        if (target == null)
            target = world.getClosestPlayer(x, y, z, 16);
    }
}
