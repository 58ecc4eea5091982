// Stand-in for Minecraft's SlotDisplayContexts (class_10363).
package net.minecraft;

public class class_10363 {
    public static class_10352 method_65008(class_638 world) {
        return new class_10352(world);
    }
}
