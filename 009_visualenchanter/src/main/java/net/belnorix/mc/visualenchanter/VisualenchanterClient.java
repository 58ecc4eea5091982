/*
 * Loads the config once at client start, before any screen or renderer reads it.
 */
package net.belnorix.mc.visualenchanter;

import net.fabricmc.api.ClientModInitializer;

public class VisualenchanterClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Config.load();
        System.out.println("[VisualEnchanter] Enabled mod!");
    }
}
