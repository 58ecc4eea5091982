// Stand-in for Minecraft's CreativeInventoryScreen (class_481): its search box runs the game's own item search.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class class_481 extends class_465<class_481.class_483> {
    private class_342 field_2894;

    public class_481(class_746 player) {
        super(new class_483(), player.method_31548(), class_2561.method_43470(""));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        field_2894 = method_37063(new class_342(field_22793, field_2776 + 82, field_2800 + 6, 80, 9, class_2561.method_43471("itemGroup.search")));
        field_2894.method_1863(text -> method_2464());
    }

    /** The game's filter: "#" looks in the item tags, anything else in the item's name in the current language. */
    private void method_2464() {
        List<class_1799> list = field_2797.field_2897;
        list.clear();
        String query = field_2894.method_1882().toLowerCase(Locale.ROOT);
        for (class_1761 group : class_7706.method_47335()) {
            for (class_1799 stack : group.method_47313()) {
                class_1792 item = stack.method_7909();
                // Only the translated name is matched here, while the game's search also matches
                // each item's tooltip lines and registry identifier.
                boolean match = query.startsWith("#")
                        ? item.tags.stream().anyMatch(tag -> tag.id().toString().contains(query.substring(1)))
                        : class_2477.get(item.method_7876()).toLowerCase(Locale.ROOT).contains(query);
                if (match && list.stream().noneMatch(s -> class_1799.method_31577(s, stack))) list.add(stack);
            }
        }
        field_2797.method_2473(0.0f);
    }

    public static class class_483 extends class_1703 {
        public final List<class_1799> field_2897 = new ArrayList<>();
        private float scrollPosition;

        public void method_2473(float position) {
            scrollPosition = position;
        }
    }
}
