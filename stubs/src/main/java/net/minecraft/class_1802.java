// Stand-in for Minecraft's Items (class_1802): the few real items the stand-in game knows.
package net.minecraft;

public class class_1802 {
    /**
     * Only these eight items exist, so registry and tab lookups find no others.
     */
    public static final class_1792 field_8162 = new class_1792("air", 0, "");
    public static final class_1792 field_8802 = new class_1792("diamond_sword", 6, "combat", class_3489.field_42611);
    public static final class_1792 field_8556 = new class_1792("diamond_axe", 8, "tools combat", class_3489.field_42612);
    public static final class_1792 field_8377 = new class_1792("diamond_pickaxe", 4, "tools", class_3489.field_42614);
    public static final class_1792 field_8634 = new class_1792("ender_pearl", 0, "tools");
    public static final class_1792 field_8600 = new class_1792("stick", 0, "ingredients");
    public static final class_1792 field_8279 = new class_1792("apple", 0, "food");
    public static final class_1792 field_8107 = new class_1792("arrow", 0, "combat ingredients");
}
