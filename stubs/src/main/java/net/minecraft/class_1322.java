// Stand-in for Minecraft's EntityAttributeModifier (class_1322): the value it adds.
package net.minecraft;

public record class_1322(double comp_2449) {
}
