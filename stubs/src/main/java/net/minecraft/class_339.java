// Stand-in for Minecraft's ClickableWidget (class_339): a positioned widget with a message; drawn as its message.
package net.minecraft;

public class class_339 {
    /**
     * Position and size are fixed in this stub; the game's widget can be moved and resized after
     * it is built.
     */
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51433(class_310.method_1551().field_1772, message.getString(), x, y, 0xFFFFFFFF, true);
    }

    @Override
    public String toString() {
        return "label \"" + message.getString() + "\"";
    }
}
