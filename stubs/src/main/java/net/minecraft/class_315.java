// Stand-in for Minecraft's GameOptions (class_315): the hidden HUD (F1) and, as F3+B toggles it, the hitbox display.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
    public boolean hitboxes;
}
