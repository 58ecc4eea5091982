// Stand-in for Minecraft's Language (class_2477): the translations of the current language, filled on each resource reload.
package net.minecraft;

import java.util.Map;

public class class_2477 {
    static Map<String, String> translations = Map.of();

    public static String get(String key) {
        return translations.getOrDefault(key, key);
    }
}
