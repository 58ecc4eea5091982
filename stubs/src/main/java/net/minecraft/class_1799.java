// Stand-in for Minecraft's ItemStack (class_1799): an item with its own components over the item's defaults.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        // No count is kept, so only air is empty here; the game also treats a count of 0 or less
        // as empty.
        return item == class_1802.field_8162;
    }

    public boolean method_7942() {
        class_9304 enchantments = method_58694(class_9334.field_49633);
        return enchantments != null && !enchantments.levels().isEmpty();
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.getOrDefault(type, item.components.get(type));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return item.tags.contains(tag);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item && a.components.equals(b.components);
    }

    /** The tooltip: the name, each enchantment with its level, then what the mods add. */
    public List<class_2561> method_7950() {
        // Only the name and enchantment lines come before the callback here; the game also adds
        // lines such as the attribute modifiers.
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43471(item.method_7876())));
        class_9304 enchantments = method_58694(class_9334.field_49633);
        if (enchantments != null) enchantments.levels().forEach((entry, level) -> lines.add(class_2561.method_43471(
                ((class_6880.class_6883<class_1887>) entry).key().translationKey("enchantment")).method_10852(class_2561.method_43470(" " + level)).method_27692(class_124.field_1080)));
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, class_1792.class_9635.field_51353, class_1836.field_41070, lines);
        return lines;
    }
}
