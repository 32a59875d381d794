// Stand-in for the game's registry: entries kept by id.
package net.minecraft.core.data.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class Registry<T> {
    private final Map<String, T> entries = new LinkedHashMap<>();

    public void register(String id, T item) {
        entries.put(id, item);
    }

    public T getItem(String id) {
        return entries.get(id);
    }
}
