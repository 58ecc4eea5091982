// Stand-in for Minecraft's Team (class_268): its colour.
package net.minecraft;

public record class_268(class_124 method_1202) {
}
