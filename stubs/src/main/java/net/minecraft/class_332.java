// Stand-in for Minecraft's DrawContext (class_332): prints each draw call in screen coordinates, after the matrix.
package net.minecraft;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        System.out.printf("Fill %s-%s #%08X%n", at(x1, y1), at(x2, y2), argb);
    }

    public void method_51445(class_1799 stack, int x, int y) {
        class_9280 modelData = stack.method_58694(class_9334.field_49637);
        System.out.printf("Item %s%s at %s x%.2f%n", stack.method_7909(),
                modelData == null ? "" : " model data " + modelData.floats(), at(x, y), matrices.m00());
    }

    public void method_51428(class_1799 stack, int x, int y, int seed) {
        // The seed is ignored in this stub; in the game it picks among an item's randomized model
        // variants.
        method_51445(stack, x, y);
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int argb, boolean shadow) {
        System.out.printf("Text \"%s\" at %s x%.2f #%08X%n", text, at(x, y), matrices.m00(), argb);
    }

    private String at(float x, float y) {
        Vector2f p = matrices.transformPosition(new Vector2f(x, y));
        return String.format("(%.1f,%.1f)", p.x, p.y);
    }
}
