// Stand-in for Minecraft's MutableText (class_5250): a literal or translatable part, its style and its siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_54663(int rgb) {
        return method_27694(s -> s.method_36139(rgb));
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styler) {
        style = styler.apply(style);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_27694(s -> s.color(formatting.method_532()));
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    @Override
    public <T> Optional<T> method_27658(class_5245<T> visitor, class_2583 parent) {
        class_2583 merged = style.method_27702(parent);
        // A key is looked up with no arguments; the game's translatable text also fills in %s
        // arguments and can fall back to a given string.
        Optional<T> result = visitor.accept(merged, literal != null ? literal : class_2477.get(key));
        for (class_2561 sibling : siblings) {
            if (result.isPresent()) break;
            result = sibling.method_27658(visitor, merged);
        }
        return result;
    }
}
