// Stand-in for Minecraft's DataComponentTypes (class_9334): attribute modifiers, enchantments and custom model data.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9285> field_49636 = new class_9331<>("attribute_modifiers");
    public static final class_9331<class_9304> field_49633 = new class_9331<>("enchantments");
    public static final class_9331<class_9280> field_49637 = new class_9331<>("custom_model_data");
}
