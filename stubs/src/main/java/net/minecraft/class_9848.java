// Stand-in for Minecraft's ColorHelper (class_9848).
package net.minecraft;

public class class_9848 {
    public static int method_61318(float a, float r, float g, float b) {
        return channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
    }

    private static int channel(float value) {
        return (int) Math.floor(value * 255.0f);
    }
}
