// Stand-in for YetAnotherConfigLib's EnumControllerBuilder: a constant, shown by its display name, typed by either name.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.NameableEnum;
import dev.isxander.yacl3.api.Option;

public class EnumControllerBuilder<E extends Enum<E>> implements ControllerBuilder<E> {
    private Class<E> enumClass;

    public static <E extends Enum<E>> EnumControllerBuilder<E> create(Option<E> option) {
        return new EnumControllerBuilder<>();
    }

    public EnumControllerBuilder<E> enumClass(Class<E> enumClass) {
        this.enumClass = enumClass;
        return this;
    }

    @Override
    public E parse(String text) {
        for (E constant : enumClass.getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(text) || format(constant).equalsIgnoreCase(text)) return constant;
        }
        throw new IllegalArgumentException("Not one of " + enumClass.getSimpleName() + ": " + text);
    }

    /**
     * This stub has no formatValue, unlike YACL's builder, where a custom formatter can replace
     * this display name.
     */
    @Override
    public String format(E value) {
        return value instanceof NameableEnum nameable ? nameable.getDisplayName().getString() : value.name();
    }
}
