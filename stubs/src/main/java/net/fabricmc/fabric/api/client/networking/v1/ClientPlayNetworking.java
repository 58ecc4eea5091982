// Stand-in for Fabric API's ClientPlayNetworking: the receiver of each payload channel.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (PayloadTypeRegistry.playS2C().get(type.id()) == null) throw new IllegalArgumentException("Payload type " + type.id() + " is not registered");
        return HANDLERS.putIfAbsent(type.id(), handler) == null;
    }

    /** Called by the game with each payload it decoded. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) HANDLERS.get(payload.method_56479().id());
        // The handler runs on the caller's thread, while Fabric API uses the client thread.
        if (handler != null) handler.receive(payload, new Context() {});
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * This context is empty, unlike Fabric API's, which gives the client, player and response
     * sender.
     */
    public interface Context {
    }
}
