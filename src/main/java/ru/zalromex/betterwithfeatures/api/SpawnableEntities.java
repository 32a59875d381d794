/*
 * Singleton registry that maps namespaced ids to entity classes. init fills it with eighteen mob
 * types from net.minecraft.core, and BWFMod then publishes it in the global Registries. Until init
 * has run, the registry holds none of these entries, so any lookup made before afterGameStart
 * finds nothing.
 */
package ru.zalromex.betterwithfeatures.api;

import net.minecraft.core.data.registry.Registry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.animal.MobChicken;
import net.minecraft.core.entity.animal.MobCow;
import net.minecraft.core.entity.animal.MobFireflyCluster;
import net.minecraft.core.entity.animal.MobPig;
import net.minecraft.core.entity.animal.MobSquid;
import net.minecraft.core.entity.animal.MobWolf;
import net.minecraft.core.entity.monster.MobCreeper;
import net.minecraft.core.entity.monster.MobGhast;
import net.minecraft.core.entity.monster.MobGiant;
import net.minecraft.core.entity.monster.MobHuman;
import net.minecraft.core.entity.monster.MobScorpion;
import net.minecraft.core.entity.monster.MobSkeleton;
import net.minecraft.core.entity.monster.MobSlime;
import net.minecraft.core.entity.monster.MobSnowman;
import net.minecraft.core.entity.monster.MobSpider;
import net.minecraft.core.entity.monster.MobZombie;
import net.minecraft.core.entity.monster.MobZombieArmored;
import net.minecraft.core.entity.monster.MobZombiePig;

public class SpawnableEntities extends Registry<Class<? extends Entity>> {
    /**
     * The private constructor and the eagerly built INSTANCE mean outside code cannot make a
     * second registry, and getInstance always returns this one object.
     */
    private SpawnableEntities() {}
    private static final SpawnableEntities INSTANCE = new SpawnableEntities();

    public static SpawnableEntities getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike BWFSettingsScreen.init, this has no once-only guard, so every call repeats all
     * eighteen register calls on the one shared instance.
     */
    public void init() {
        // Keys carry the minecraft namespace, matching the net.minecraft.core classes they map to.
        // The stored value is the Class object, not an entity instance.
        register("minecraft:chicken", MobChicken.class);
        register("minecraft:cow", MobCow.class);
        register("minecraft:creeper", MobCreeper.class);
        register("minecraft:firefly_cluster", MobFireflyCluster.class);
        register("minecraft:human", MobHuman.class);
        register("minecraft:ghast", MobGhast.class);
        register("minecraft:giant", MobGiant.class);
        register("minecraft:scorpion", MobScorpion.class);
        register("minecraft:skeleton", MobSkeleton.class);
        register("minecraft:pig", MobPig.class);
        register("minecraft:slime", MobSlime.class);
        register("minecraft:snowman", MobSnowman.class);
        register("minecraft:spider", MobSpider.class);
        register("minecraft:squid", MobSquid.class);
        register("minecraft:wolf", MobWolf.class);
        register("minecraft:zombie", MobZombie.class);
        register("minecraft:zombie_armored", MobZombieArmored.class);
        register("minecraft:zombie_pigman", MobZombiePig.class);
    }
}
