// Stand-in for Minecraft's RecipeDisplayEntry (class_10297): the result stacks of one recipe.
package net.minecraft;

import java.util.List;
import java.util.Objects;

public record class_10297(List<class_1792> results) {
    public List<class_1799> method_64730(class_10352 context) {
        Objects.requireNonNull(context.world(), "world");
        return results.stream().map(class_1799::new).toList();
    }
}
