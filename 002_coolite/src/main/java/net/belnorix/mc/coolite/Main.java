/*
 * Client entry point that registers the "lunar:apollo" payload type, passes received Apollo
 * messages to ApolloMessageDispatcher, draws the cooldown HUD on each HUD render callback and
 * registers the "coolite" command.
 */
package net.belnorix.mc.coolite;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.belnorix.mc.common.ApolloCommonReceiver;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("apollo-cooldown");

    @Override
    public void onInitializeClient() {
        LOGGER.info("[Coolite] Client initializing");

        // Register S2C channel
        try {
            // The exception is swallowed so that a registration already made elsewhere doesn't
            // stop startup.
            PayloadTypeRegistry.playS2C().register(ApolloPayload.ID, ApolloPayload.CODEC);
        } catch (IllegalArgumentException e) {
            // Already registered
        }

        // Register Dispatcher
        ApolloCommonReceiver.addListener(ApolloMessageDispatcher::handle);

        // Register HUD Render Callback
        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            CooliteConfig cfg = CooliteConfig.get();
            // Overwrites hudVisible every frame with the negated field_1842 flag, so any value
            // loaded from the file has no lasting effect on drawing.
            cfg.hudVisible = !class_310.method_1551().field_1690.field_1842;
            CooldownHud.render(context);
        });

        // Register Client Commands
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                CooliteCommand.register(dispatcher)
        );
    }
}
