// Stand-in for Minecraft's EntityAttribute (class_1320).
package net.minecraft;

public record class_1320(String id) {
    public boolean method_55838(class_1320 other) {
        return equals(other);
    }
}
