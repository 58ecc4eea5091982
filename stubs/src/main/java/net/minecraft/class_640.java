// Stand-in for Minecraft's PlayerListEntry (class_640): ping, display name and team of a listed player.
package net.minecraft;

public record class_640(String name, int method_2959, class_2561 method_2971, class_268 method_2955) {
}
