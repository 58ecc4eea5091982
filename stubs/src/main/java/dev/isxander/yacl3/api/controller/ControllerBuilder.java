// Stand-in for YetAnotherConfigLib's ControllerBuilder: how an option's value is shown and read back as text.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
    T parse(String text);

    default String format(T value) {
        return String.valueOf(value);
    }
}
