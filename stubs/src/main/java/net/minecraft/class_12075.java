// Stand-in for Minecraft's camera render state (class_12075).
package net.minecraft;

public record class_12075(class_243 pos) {
}
