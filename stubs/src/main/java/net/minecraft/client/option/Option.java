// Stand-in for the game's option: a name, which is its translation key, and a value.
package net.minecraft.client.option;

public abstract class Option<T> {
    public final String name;
    public T value;

    protected Option(GameSettings settings, String name, T value) {
        this.name = name;
        this.value = value;
    }

    /** What a click on the option's toggle does. */
    public abstract void toggle();
}
