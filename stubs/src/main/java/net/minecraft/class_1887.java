// Stand-in for Minecraft's Enchantment (class_1887): only a registry type here.
package net.minecraft;

public class class_1887 {
}
