// Stand-in for the game's spider.
package net.minecraft.core.entity.monster;

import net.minecraft.core.world.World;

public class MobSpider extends MobMonster {
    public MobSpider(World world) {
        super(world);
    }
}
