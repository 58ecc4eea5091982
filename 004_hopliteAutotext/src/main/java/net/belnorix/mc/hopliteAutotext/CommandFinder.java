package net.belnorix.mc.hopliteAutotext;

import java.util.Optional;

import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;

/**
 * サーバーからのメッセージで、クリックするとコマンドを実行する部分を探す。
 */
public final class CommandFinder {

    private CommandFinder() {}

    /** The first part whose click event runs a command, with that part's text; null when there is none. */
    public static FoundCommand find(class_2561 message) {
        return message.method_27658((style, text) -> {
            class_2558 click = style.method_10970();
            if (click != null && click.method_10845() == class_2558.class_2559.field_11750) {
                return Optional.of(new FoundCommand(text, click.method_10844()));
            }
            return Optional.empty();
        }, class_2583.field_24360).orElse(null);
    }
}
