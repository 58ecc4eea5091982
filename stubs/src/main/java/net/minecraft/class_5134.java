// Stand-in for Minecraft's EntityAttributes (class_5134): attack damage.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23721 = new class_1320("attack_damage");
}
