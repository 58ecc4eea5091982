// Stand-in for YetAnotherConfigLib's Option: a named value bound to a getter and setter, edited as text through its controller.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.class_2561;

public final class Option<T> {
    private final class_2561 name;
    private final Supplier<T> getter;
    private final Consumer<T> setter;
    private ControllerBuilder<T> controller;

    private Option(Builder<T> builder) {
        this.name = builder.name;
        this.getter = builder.getter;
        this.setter = builder.setter;
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public class_2561 name() {
        return name;
    }

    public String text() {
        return controller.format(getter.get());
    }

    /** Parses the text; the setter is called only when the value changed. */
    public void apply(String text) {
        T value = controller.parse(text);
        if (!value.equals(getter.get())) setter.accept(value);
    }

    public static final class Builder<T> {
        private class_2561 name;
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        /**
         * This stub ignores the description, while YACL keeps it and shows it for the option.
         */
        public Builder<T> description(OptionDescription description) {
            return this;
        }

        /**
         * The default value is dropped here, while YACL uses it to reset the option.
         */
        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        public Option<T> build() {
            Option<T> option = new Option<>(this);
            option.controller = controller.apply(option);
            return option;
        }
    }
}
