// Stand-in for Minecraft's RegistryByteBuf (class_9129): hands on to a netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_9129 {
    private final ByteBuf buf;

    public class_9129(ByteBuf buf) {
        this.buf = buf;
    }

    public int readableBytes() {
        return buf.readableBytes();
    }

    public void method_52979(byte[] into) {
        buf.readBytes(into);
    }

    public void writeBytes(byte[] bytes) {
        buf.writeBytes(bytes);
    }
}
