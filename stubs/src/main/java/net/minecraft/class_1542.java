// Stand-in for Minecraft's ItemEntity (class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1542(class_243 pos) {
        super("item", 0.25, 0.25, pos);
    }
}
