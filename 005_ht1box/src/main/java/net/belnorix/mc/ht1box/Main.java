/*
 * Client entry point that calls HitboxConfig.load() on initialization and then prints a start-up
 * message to standard output.
 */
package net.belnorix.mc.ht1box;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main implements ClientModInitializer {
    public static final String MOD_ID = "ht1box";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        HitboxConfig.load();
        System.out.println("Ht1box loaded");
    }
}
