/*
 * On client start, loads Config and registers a tooltip callback that, for stacks carrying any of
 * three item tags and when Config.visibleALL is set, appends a blank line, a translated label and
 * the Damage.calcI value.
 */
package net.belnorix.mc.realpower;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3489;

public class Realpower implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Loaded before registering, since the callback reads Config flags on every tooltip.
        Config.load();
        System.out.println("[realpower] Enabled mod!");
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            boolean tool = stack.method_31573(class_3489.field_42611) || stack.method_31573(class_3489.field_42612) || stack.method_31573(class_3489.field_42614);
            if (Config.visibleALL && tool) {
                lines.add(class_2561.method_43470(""));
                lines.add(class_2561.method_43471("realpower.config.tag").method_27692(class_124.field_1080));
                String line = " " + Damage.calcI(stack);
                // The Damage.calcII value is appended in brackets only when visibleII is set, e.g.
                // " 7 [9]".
                if (Config.visibleII) line += " [" + Damage.calcII(stack) + "]";
                lines.add(class_2561.method_43470(line).method_27692(class_124.field_1054));
            }
        });
    }
}
