// Stand-in for Minecraft's StatusEffects (class_1294): strength and weakness.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5910 = new class_1291("strength");
    public static final class_1291 field_5911 = new class_1291("weakness");
}
