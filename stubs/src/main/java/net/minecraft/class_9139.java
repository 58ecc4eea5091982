// Stand-in for Minecraft's PacketCodec (class_9139): how a value is read from and written to a buffer.
package net.minecraft;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    static <B, V> class_9139<B, V> method_56438(Encoder<B, V> encoder, Decoder<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public V decode(B buf) {
                return decoder.decode(buf);
            }

            @Override
            public void encode(B buf, V value) {
                encoder.encode(value, buf);
            }
        };
    }

    interface Encoder<B, V> {
        void encode(V value, B buf);
    }

    interface Decoder<B, V> {
        V decode(B buf);
    }
}
