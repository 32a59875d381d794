// Stand-in for the game's registry of registries.
package net.minecraft.core.data.registry;

public class Registries extends Registry<Registry<?>> {
    private static final Registries INSTANCE = new Registries();

    public static Registries getInstance() {
        return INSTANCE;
    }
}
