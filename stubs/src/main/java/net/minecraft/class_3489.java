// Stand-in for Minecraft's ItemTags (class_3489): swords, axes and pickaxes.
package net.minecraft;

public class class_3489 {
    public static final class_6862<class_1792> field_42611 = new class_6862<>(class_2960.method_60654("swords"));
    public static final class_6862<class_1792> field_42612 = new class_6862<>(class_2960.method_60654("axes"));
    public static final class_6862<class_1792> field_42614 = new class_6862<>(class_2960.method_60654("pickaxes"));
}
