/*
 * Draws the cooldown HUD: one slot for each unfinished entry in CooldownManager.COOLDOWNS, each
 * with an item icon, a remaining-time bar and a small time label. Position and scale come from
 * CooliteConfig, and slots run right or left according to the direction setting. Item ids are
 * normalized so they match the keys in CustomModelDataStore, and a stored value is applied to the
 * icon stack.
 */
package net.belnorix.mc.coolite;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

public class CooldownHud {

    private static final int ITEM_SIZE  = 16;
    private static final int SLOT_WIDTH = 20;
    private static final int BAR_HEIGHT = 3;
    private static final int BAR_GAP    = 2;

    public static void render(class_332 context) {
        class_310 mc = class_310.method_1551();

        // hudVisible is rewritten each frame by the callback in Main before this is called.
        if (!CooliteConfig.get().hudVisible) return;
        if (CooldownManager.COOLDOWNS.isEmpty()) return;

        CooliteConfig cfg = CooliteConfig.get();
        float scale    = Math.max(0.1f, cfg.scale);
        boolean goLeft = "L".equals(cfg.direction);

        // Position relative to the scaled window size, in thousandths
        float realX = mc.method_22683().method_4486() * (cfg.offsetX / 1000.0f);
        float realY = mc.method_22683().method_4502() * (cfg.offsetY / 1000.0f);

        context.method_51448().pushMatrix();
        context.method_51448().translate(realX, realY);
        context.method_51448().scale(scale, scale);

        int x = 0;
        int y = 0;

        for (CooldownEntry entry : CooldownManager.COOLDOWNS.values()) {
            // Finished entries stay in the map and are only skipped here.
            if (entry.isFinished()) continue;

            float progress  = entry.getProgress();
            float remaining = 1.0f - progress;

            // Normalizes the same way as ApolloMessageDispatcher.normalizeItemId.
            String rawId = entry.itemId.toLowerCase();
            if (!rawId.contains(":")) rawId = "minecraft:" + rawId;

            class_2960 identifier;
            // An id that method_60654 rejects falls back to "minecraft:diamond_sword".
            try {
                identifier = class_2960.method_60654(rawId);
            } catch (Exception e) {
                identifier = class_2960.method_60654("minecraft:diamond_sword");
            }

            class_1792 item = class_7923.field_41178.method_63535(identifier);
            if (item == class_1802.field_8162) item = class_1802.field_8802;

            class_1799 stack = new class_1799(item);

            // Inject CustomModelData if captured
            String normalizedId = ApolloMessageDispatcher.normalizeItemId(entry.itemId);
            Integer cmd = CustomModelDataStore.get(normalizedId);
            if (cmd != null) {
                // The stored number goes in as the single float of the first list, and the other
                // three lists are left empty.
                stack.method_57379(class_9334.field_49637,
                        new class_9280(List.of((float) cmd.intValue()), List.of(), List.of(), List.of()));
            }

            if (remaining > 0.0f) {
                context.method_25294(x, y, x + ITEM_SIZE, y + ITEM_SIZE, 0x88000000);
            }

            context.method_51445(stack, x, y);

            int barY = y + ITEM_SIZE + BAR_GAP;
            context.method_25294(x,          barY, x + ITEM_SIZE, barY + BAR_HEIGHT, 0x88222222);
            // Truncates, so remaining 0.5 fills 8 px in yellow, and anything under 1/16 draws no
            // fill.
            int filledWidth = (int)(ITEM_SIZE * remaining);
            if (filledWidth > 0) {
                context.method_25294(x, barY, x + filledWidth, barY + BAR_HEIGHT, getBarColor(remaining));
            }

            long remainTicks = entry.getRemainingTicks();
            // Above 2000 ticks only whole seconds are shown, so 2400 ticks gives "120"; otherwise
            // one decimal is shown, so 150 ticks gives "7.5".
            String label = remainTicks > 2000
                    ? String.valueOf(remainTicks / 20)
                    : String.format("%.1f", remainTicks / 20f);

            int textW = mc.field_1772.method_1727(label);
            // Dividing the width by 4 centers the half-scale text under the 16 px icon.
            int textX = x + (ITEM_SIZE / 2) - (textW / 4);
            int textY = barY + BAR_HEIGHT + 2;

            context.method_51448().pushMatrix();
            context.method_51448().translate(textX, textY);
            context.method_51448().scale(0.5f, 0.5f);
            context.method_51433(mc.field_1772, label, 0, 0, 0xFFFFFFFF, false);
            context.method_51448().popMatrix();

            // Only drawn slots advance x, so skipped finished entries leave no gaps.
            x += goLeft ? -SLOT_WIDTH : SLOT_WIDTH;
        }

        context.method_51448().popMatrix();
    }

    private static int getBarColor(float remaining) {
        if (remaining > 0.6f) return 0xFF55FF55;
        if (remaining > 0.3f) return 0xFFFFFF55;
        return                       0xFFFF5555;
    }
}
