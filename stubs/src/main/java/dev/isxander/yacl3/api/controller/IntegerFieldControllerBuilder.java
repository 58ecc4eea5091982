// Stand-in for YetAnotherConfigLib's IntegerFieldControllerBuilder.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/**
 * This stub has no min, max or formatter, unlike YACL's builder.
 */
public class IntegerFieldControllerBuilder implements ControllerBuilder<Integer> {
    public static IntegerFieldControllerBuilder create(Option<Integer> option) {
        return new IntegerFieldControllerBuilder();
    }

    @Override
    public Integer parse(String text) {
        return Integer.valueOf(text);
    }
}
