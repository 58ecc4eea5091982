// Stand-in for Minecraft's Style (class_2583): colour, obfuscated flag and click event; unset parts come from the parent.
package net.minecraft;

/**
 * Bold, italic, underline, strikethrough, hover event, insertion and font, which Minecraft's Style
 * also carries and takes from a parent, are absent here.
 */
public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null);

    private final class_5251 color;
    private final Boolean obfuscated;
    private final class_2558 clickEvent;

    private class_2583(class_5251 color, Boolean obfuscated, class_2558 clickEvent) {
        this.color = color;
        this.obfuscated = obfuscated;
        this.clickEvent = clickEvent;
    }

    public class_5251 method_10973() {
        return color;
    }

    public boolean method_10987() {
        return Boolean.TRUE.equals(obfuscated);
    }

    public class_2558 method_10970() {
        return clickEvent;
    }

    public class_2583 method_36139(int rgb) {
        return color(rgb);
    }

    public class_2583 color(Integer rgb) {
        return new class_2583(rgb == null ? null : new class_5251(rgb), obfuscated, clickEvent);
    }

    public class_2583 method_36141(Boolean obfuscated) {
        return new class_2583(color, obfuscated, clickEvent);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(color, obfuscated, clickEvent);
    }

    /** This style, with what it leaves unset taken from the parent. */
    public class_2583 method_27702(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, obfuscated != null ? obfuscated : parent.obfuscated,
                clickEvent != null ? clickEvent : parent.clickEvent);
    }
}
