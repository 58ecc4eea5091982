// Stand-in for Minecraft's EnderPearlEntity (class_1684).
package net.minecraft;

public class class_1684 extends class_1297 {
    public class_1684(class_243 pos) {
        super("ender_pearl", 0.25, 0.25, pos);
    }
}
