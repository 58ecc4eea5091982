/*
 * Overlays the selected enchantment's level as a small number in the top-left corner of an item
 * slot. It is called right after each item is drawn, and it draws nothing when the mod is
 * disabled, the stack is empty, or the stack lacks the enchantment.
 */
package net.belnorix.mc.visualenchanter;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class Render {
    public static void render(class_332 context, class_1799 stack, int x, int y) {
        class_310 client = class_310.method_1551();
        if (stack == null || stack.method_7960() || !stack.method_7942() || !Config.enable) {
            return;
        }
        class_9304 enchants = stack.method_58694(class_9334.field_49633);
        if (enchants == null) {
            return;
        }
        // The level stays 0 when no entry matches the selected key. Since zero fails the check
        // below, stacks without that enchantment get no number.
        int level = 0;
        for (class_6880<class_1887> entry : enchants.method_57534()) {
            if (entry.method_40225(Config.select.getKey())) {
                level = enchants.method_57536(entry);
                break;
            }
        }

        if (level > 0) {
            class_327 textRenderer = client.field_1772;
            // The matrix is translated and then scaled, so text drawn at (0,0) lands at slot pixel
            // (x+1, y+1) at 60% size. Popping afterwards keeps later draws unaffected.
            float scale = 0.6F;
            context.method_51448().pushMatrix();
            context.method_51448().translate(x + 1, y + 1);
            context.method_51448().scale(scale, scale);
            context.method_51433(textRenderer, String.valueOf(level), 0, 0, Config.color, false);
            context.method_51448().popMatrix();
        }
    }
}
