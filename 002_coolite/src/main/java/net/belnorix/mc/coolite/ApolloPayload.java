/*
 * Carries the raw bytes of a "lunar:apollo" channel message as a payload. ID names the channel,
 * and CODEC pairs write and read.
 */
package net.belnorix.mc.coolite;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ApolloPayload(byte[] data) implements class_8710 {

    public static final class_8710.class_9154<ApolloPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("lunar", "apollo"));

    public static final class_9139<class_9129, ApolloPayload> CODEC =
            class_9139.method_56438(ApolloPayload::write, ApolloPayload::read);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    private static void write(ApolloPayload payload, class_9129 buf) {
        buf.writeBytes(payload.data());
    }

    /**
     * Copies every readable byte that is left, so the payload takes the rest of the buffer with no
     * length prefix.
     */
    private static ApolloPayload read(class_9129 buf) {
        byte[] data = new byte[buf.readableBytes()];
        buf.method_52979(data);
        return new ApolloPayload(data);
    }
}
