/*
 * Registers a client-started listener that sets the shared initialized flag, so the pack hooks
 * start reloading resources only once that event has fired.
 */
package net.belnorix.mc.serverpackoverlay;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;

public class ServerpackoverlayClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
        System.out.println("[ServerPackOverlay] Enabled.");
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> PackReorderState.markInitialized());
    }
}
