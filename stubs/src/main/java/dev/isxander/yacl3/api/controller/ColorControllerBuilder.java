// Stand-in for YetAnotherConfigLib's ColorControllerBuilder: a colour as hex RRGGBB.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import java.awt.Color;

public class ColorControllerBuilder implements ControllerBuilder<Color> {
    public static ColorControllerBuilder create(Option<Color> option) {
        return new ColorControllerBuilder();
    }

    @Override
    public Color parse(String text) {
        if (!text.matches("#?[0-9a-fA-F]{6}")) throw new IllegalArgumentException("Not a colour RRGGBB: " + text);
        return new Color(Integer.parseInt(text.replace("#", ""), 16));
    }

    @Override
    public String format(Color value) {
        // Alpha is dropped, while YACL's builder can also allow alpha.
        return String.format("%06X", value.getRGB() & 0xFFFFFF);
    }
}
