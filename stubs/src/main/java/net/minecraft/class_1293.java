// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect and its amplifier (0 is level I).
package net.minecraft;

public record class_1293(class_1291 type, int method_5578) {
}
