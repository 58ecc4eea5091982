/*
 * Client entry point that holds the shared mod id and logger and only logs a startup message when
 * the client initializes.
 */
package net.belnorix.mc.headping;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HeadpingClient implements ClientModInitializer {
    public static final String MOD_ID = "headping";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        LOGGER.info("HeadPing initialized!");
    }
}
