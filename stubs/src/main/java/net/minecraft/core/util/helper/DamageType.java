// Stand-in for the game's kinds of damage.
package net.minecraft.core.util.helper;

public enum DamageType {
    COMBAT
}
