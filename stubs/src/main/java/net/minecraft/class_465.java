// Stand-in for Minecraft's HandledScreen (class_465): draws its handler's slots, each item through method_51428.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2776;
    protected int field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    public T method_17577() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - 176) / 2;
        field_2800 = (field_22790 - 166) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_51448().pushMatrix();
        context.method_51448().translate(field_2776, field_2800);
        for (class_1735 slot : field_2797.field_7761) method_2385(context, slot);
        context.method_51448().popMatrix();
    }

    protected void method_2385(class_332 context, class_1735 slot) {
        class_1799 stack = slot.method_7677();
        // Only the item is drawn here; the game also draws the stack's count and durability
        // overlay.
        if (!stack.method_7960()) context.method_51428(stack, slot.field_7873, slot.field_7872, slot.field_7873 + slot.field_7872 * 176);
    }
}
