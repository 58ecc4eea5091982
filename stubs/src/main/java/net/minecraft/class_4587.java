// Stand-in for Minecraft's MatrixStack (class_4587): a stack of translations.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<class_243> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_243(0, 0, 0));
    }

    public void method_22903() {
        stack.push(stack.peek());
    }

    /**
     * Only translation is kept; the game's stack also holds rotation and scale.
     */
    public void method_22904(double x, double y, double z) {
        stack.push(stack.pop().method_1019(new class_243(x, y, z)));
    }

    public void method_22909() {
        stack.pop();
    }

    public class_243 apply(class_243 pos) {
        return pos.method_1019(stack.peek());
    }
}
