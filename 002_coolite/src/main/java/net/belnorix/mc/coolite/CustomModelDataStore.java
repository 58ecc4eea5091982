/*
 * Remembers the latest custom model data number for each normalized item id; the dispatcher writes
 * it and the HUD reads it. An entry is only ever overwritten, never removed.
 */
package net.belnorix.mc.coolite;

import java.util.concurrent.ConcurrentHashMap;

public class CustomModelDataStore {

    private CustomModelDataStore() {}

    public static final ConcurrentHashMap<String, Integer> LAST_CMD = new ConcurrentHashMap<>();

    public static void set(String normalizedItemId, int value) {
        LAST_CMD.put(normalizedItemId, value);
    }

    public static Integer get(String normalizedItemId) {
        return LAST_CMD.get(normalizedItemId);
    }
}
