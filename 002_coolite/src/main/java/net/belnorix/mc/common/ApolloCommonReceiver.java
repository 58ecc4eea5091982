package net.belnorix.mc.common;

import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.belnorix.mc.coolite.ApolloPayload;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Receives the "lunar:apollo" payloads and hands each one, parsed as a protobuf Any, to every listener.
 */
public final class ApolloCommonReceiver {

    private static final Logger LOGGER = LoggerFactory.getLogger("apollo-common");
    private static final List<Consumer<Any>> LISTENERS = new CopyOnWriteArrayList<>();
    private static boolean registered = false;

    private ApolloCommonReceiver() {}

    /**
     * The first listener registers the play receiver, so the payload type must be registered before.
     */
    public static void addListener(Consumer<Any> listener) {
        if (!registered) {
            registered = true;
            ClientPlayNetworking.registerGlobalReceiver(ApolloPayload.ID, (payload, context) -> receive(payload.data()));
        }
        LISTENERS.add(listener);
    }

    private static void receive(byte[] data) {
        Any any;
        try {
            any = Any.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            LOGGER.warn("Dropped an Apollo payload that does not parse: {}", e.getMessage());
            return;
        }
        for (Consumer<Any> listener : LISTENERS) listener.accept(any);
    }
}
