// Stand-in for Minecraft's TextFieldWidget (class_342): its text, and a listener told of every change.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String text = "";
    private Consumer<String> changedListener;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public String method_1882() {
        return text;
    }

    public void method_1852(String text) {
        // Any text is kept here; the game cuts it to the field's maximum length, 32 by default.
        this.text = text;
        if (changedListener != null) changedListener.accept(text);
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(x, y, x + width, y + height, 0xFF000000);
        context.method_51433(class_310.method_1551().field_1772, text, x + 4, y + 3, 0xFFE0E0E0, true);
    }

    @Override
    public String toString() {
        return "field \"" + method_25369().getString() + "\" = \"" + text + "\"";
    }
}
