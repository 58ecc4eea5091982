/*
 * Shared concurrent map from cooldown name to its active entry.
 */
package net.belnorix.mc.coolite;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CooldownManager {

    public static final Map<String, CooldownEntry> COOLDOWNS = new ConcurrentHashMap<>();
}
