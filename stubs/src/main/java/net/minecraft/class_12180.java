// Stand-in for Minecraft's gizmo drawing (class_12180): prints the boxes and points it draws, with their ARGB colour.
package net.minecraft;

public class class_12180 {
    public static void method_75541(class_238 box, class_12179 style) {
        System.out.printf("Box %s #%08X%n", box, style.argb());
    }

    public static void method_75544(class_243 pos, int argb, float width) {
        System.out.printf("Point %s #%08X width %.1f%n", pos, argb, width);
    }
}
