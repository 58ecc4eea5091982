// Stand-in for Minecraft's Item (class_1792): an id, its creative tabs, item tags and default components (attack damage).
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1792 {
    private final class_2960 id;
    final List<String> groups;
    final List<class_6862<class_1792>> tags;
    final Map<class_9331<?>, Object> components;

    @SafeVarargs
    class_1792(String path, double attackDamage, String groups, class_6862<class_1792>... tags) {
        this.id = class_2960.method_60655("minecraft", path);
        this.groups = List.of(groups.split(" "));
        this.tags = List.of(tags);
        // Default components here hold only the attack-damage modifier, and none when attackDamage
        // is 0; the game's items carry many more defaults.
        this.components = attackDamage == 0 ? Map.of() : Map.of(class_9334.field_49636,
                new class_9285(List.of(new class_9285.class_9287(class_5134.field_23721, new class_1322(attackDamage)))));
        class_7923.field_41178.register(id, this);
    }

    public String method_7876() {
        return "item." + id.namespace() + "." + id.path();
    }

    @Override
    public String toString() {
        return id.toString();
    }

    /** Stand-in for Item.TooltipContext. */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }
}
