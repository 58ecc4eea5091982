// Stand-in for YetAnotherConfigLib's BooleanControllerBuilder: true or false.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class BooleanControllerBuilder implements ControllerBuilder<Boolean> {
    /**
     * Option ignored; YetAnotherConfigLib binds its builder to it.
     */
    public static BooleanControllerBuilder create(Option<Boolean> option) {
        return new BooleanControllerBuilder();
    }

    @Override
    public Boolean parse(String text) {
        if (!text.equals("true") && !text.equals("false")) throw new IllegalArgumentException("Not true or false: " + text);
        return Boolean.valueOf(text);
    }
}
