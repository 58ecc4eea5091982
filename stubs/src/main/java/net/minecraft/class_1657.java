// Stand-in for Minecraft's PlayerEntity (class_1657): a named entity with an inventory.
package net.minecraft;

public class class_1657 extends class_1297 {
    public final String name;
    private final class_1661 inventory = new class_1661();

    public class_1657(String name, class_243 pos) {
        super("player", 0.6, 1.8, pos);
        this.name = name;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
