// Stand-in for Minecraft's RecipeBookWidget (class_507): refreshing keeps the unlocked recipes whose result is named with the search text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class class_507 {
    private final class_342 field_3089 = new class_342(null, 0, 0, 80, 14, class_2561.method_43471("gui.recipebook.search_hint"));
    public List<class_516> results = List.of();

    public class_507() {
        field_3089.method_1863(text -> method_2603());
    }

    public class_342 searchField() {
        return field_3089;
    }

    private void method_2603() {
        List<class_516> list = new ArrayList<>(class_516.ALL);
        // Only locked collections are dropped here; the game's book also narrows the list to the
        // selected tab and, when toggled, to craftable recipes.
        list.removeIf(collection -> !collection.unlocked());
        String query = field_3089.method_1882().toLowerCase(Locale.ROOT);
        class_10352 context = class_10363.method_65008(class_310.method_1551().field_1687);
        if (!query.isEmpty()) {
            list.removeIf(collection -> collection.method_2650().stream().flatMap(entry -> entry.method_64730(context).stream())
                    .noneMatch(stack -> class_2477.get(stack.method_7909().method_7876()).toLowerCase(Locale.ROOT).contains(query)));
        }
        results = list;
    }
}
