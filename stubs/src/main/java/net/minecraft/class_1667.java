// Stand-in for Minecraft's ArrowEntity (class_1667).
package net.minecraft;

public class class_1667 extends class_1297 {
    public class_1667(class_243 pos) {
        super("arrow", 0.5, 0.5, pos);
    }
}
