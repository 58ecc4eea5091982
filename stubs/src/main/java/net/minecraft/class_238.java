// Stand-in for Minecraft's Box (class_238).
package net.minecraft;

/**
 * Corners are kept as given, unlike the game's box, which orders each min and max.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_997(class_243 by) {
        return new class_238(minX + by.x(), minY + by.y(), minZ + by.z(), maxX + by.x(), maxY + by.y(), maxZ + by.z());
    }

    @Override
    public String toString() {
        return new class_243(minX, minY, minZ) + "-" + new class_243(maxX, maxY, maxZ);
    }
}
