// Stand-in for Minecraft's RecipeResultCollection (class_516): the recipes the book groups together, and whether they are unlocked.
package net.minecraft;

import java.util.List;

public record class_516(List<class_10297> method_2650, boolean unlocked) {
    public static final List<class_516> ALL = List.of(
            of(true, class_1802.field_8802), of(true, class_1802.field_8556), of(true, class_1802.field_8377),
            of(true, class_1802.field_8600), of(false, class_1802.field_8107));

    private static class_516 of(boolean unlocked, class_1792 result) {
        return new class_516(List.of(new class_10297(List.of(result))), unlocked);
    }
}
