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

    /** Writes the length as a VarInt, then the bytes. */
    public void method_10813(byte[] bytes) {
        int length = bytes.length;
        while ((length & ~0x7F) != 0) {
            buf.writeByte(length & 0x7F | 0x80);
            length >>>= 7;
        }
        buf.writeByte(length);
        buf.writeBytes(bytes);
    }
}
