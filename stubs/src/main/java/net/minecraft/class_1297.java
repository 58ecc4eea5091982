// Stand-in for Minecraft's Entity (class_1297): an id, a type, a position and a box of the type's size.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static int nextId = 1;

    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    public final String type;
    private final double width;
    private final double height;
    private final class_243 prevPos;
    private final class_243 pos;

    public class_1297(String type, double width, double height, class_243 pos) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.prevPos = pos;
        this.pos = pos;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_73189() {
        return pos;
    }

    /**
     * prevPos is set to pos in the constructor, so this always returns pos; the game moves between
     * the last tick's position and the current one.
     */
    public class_243 method_30950(float tickProgress) {
        return prevPos.method_1019(pos.method_1020(prevPos).scale(tickProgress));
    }

    public class_238 method_5829() {
        return new class_238(pos.x() - width / 2, pos.y(), pos.z() - width / 2, pos.x() + width / 2, pos.y() + height, pos.z() + width / 2);
    }
}
