// Stand-in for Minecraft's ContextParameterMap (class_10352): the world that slot displays are resolved in.
package net.minecraft;

public record class_10352(class_638 world) {
}
