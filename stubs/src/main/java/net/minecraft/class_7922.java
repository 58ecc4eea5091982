// Stand-in for Minecraft's DefaultedRegistry (class_7922): ids to entries; an unknown id gives the default entry.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_7922<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final class_2960 defaultId;

    class_7922(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    public T method_63535(class_2960 id) {
        return entries.getOrDefault(id, entries.get(defaultId));
    }

    void register(class_2960 id, T entry) {
        entries.put(id, entry);
    }

    public Collection<T> values() {
        return entries.values();
    }
}
