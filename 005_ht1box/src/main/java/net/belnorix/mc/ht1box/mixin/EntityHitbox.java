/*
 * Takes over class_12155.method_75432 at its head, draws its own box and marker, and cancels, so
 * the original body never runs for any entity. The color comes from HitboxConfig.INSTANCE by
 * entity type, with class_1657 instances using a color read from their class_640 entry when one
 * exists. Alpha drops to half when fading is on and the entity is the client's field_1692.
 */
package net.belnorix.mc.ht1box.mixin;

import net.belnorix.mc.ht1box.HitboxConfig;
import net.minecraft.class_12155;
import net.minecraft.class_12179;
import net.minecraft.class_12180;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1684;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_640;
import net.minecraft.class_9848;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_12155.class)
public abstract class EntityHitbox {
    @Inject(method = "method_75432", at = @At("HEAD"), cancellable = true)
    private void onDrawHitbox(class_1297 entity, float tickProgress, boolean inLocalServer, CallbackInfo ci) {
        HitboxConfig cfg = HitboxConfig.INSTANCE;

        float r, g, b;

        // The type tests run in order and the first match wins; an entity matching none of the
        // four falls through to defaultColor.
        if (entity instanceof class_1667) {
            // Channels are unpacked from 0xRRGGBB and scaled to 0..1; for example 0xFFBB00 gives r
            // = 255/255 = 1.0, g = 187/255 ≈ 0.733 and b = 0.
            r = ((cfg.arrowColor >> 16) & 0xFF) / 255f;
            g = ((cfg.arrowColor >> 8) & 0xFF) / 255f;
            b = (cfg.arrowColor & 0xFF) / 255f;
        } else if (entity instanceof class_1542) {
            r = ((cfg.itemColor >> 16) & 0xFF) / 255f;
            g = ((cfg.itemColor >> 8) & 0xFF) / 255f;
            b = (cfg.itemColor & 0xFF) / 255f;
        } else if (entity instanceof class_1684) {
            r = ((cfg.enderPearlColor >> 16) & 0xFF) / 255f;
            g = ((cfg.enderPearlColor >> 8) & 0xFF) / 255f;
            b = (cfg.enderPearlColor & 0xFF) / 255f;
        } else if (entity instanceof class_1657 player) {
            int rgb = cfg.defaultColor;

            class_310 client = class_310.method_1551();
            // method_1562 can be null and the lookup by method_5667 can find no entry; either case
            // keeps defaultColor.
            if (client.method_1562() != null) {
                class_640 entry = client.method_1562().method_2871(player.method_5667());
                if (entry != null) {
                    Integer nameRgb = getPlayerColor(entry);
                    if (nameRgb != null) {
                        rgb = nameRgb;
                    }
                }
            }

            r = ((rgb >> 16) & 0xFF) / 255f;
            g = ((rgb >> 8) & 0xFF) / 255f;
            b = (rgb & 0xFF) / 255f;
        } else {
            r = ((cfg.defaultColor >> 16) & 0xFF) / 255f;
            g = ((cfg.defaultColor >> 8) & 0xFF) / 255f;
            b = (cfg.defaultColor & 0xFF) / 255f;
        }

        class_310 client = class_310.method_1551();
        float a = 1.0f;
        // The comparison is by reference, so only the very object held in field_1692 is faded, to
        // 0.5.
        if (cfg.targetedFade && client.field_1692 == entity) {
            a = 0.5f;
        }

        int color = class_9848.method_61318(a, r, g, b);

        // The box from method_5829 is shifted by the gap between the tickProgress-interpolated
        // position and the method_73189 position, so it lines up with lerped, the same point the
        // marker below uses.
        class_243 lerped = entity.method_30950(tickProgress);
        class_243 prev = entity.method_73189();
        class_243 offset = lerped.method_1020(prev);
        class_238 box = entity.method_5829().method_997(offset);
        class_12180.method_75541(box, class_12179.method_75535(color));

        class_12180.method_75544(lerped, color, 2.0f);

        ci.cancel();
    }

    /**
     * The method_2971 style color is tried first and wins even when method_2955 also has one; null
     * is returned when neither source yields a color, and the caller then keeps defaultColor.
     */
    @Unique
    private static Integer getPlayerColor(class_640 entry) {
        if (entry.method_2971() != null) {
            class_2583 style = entry.method_2971().method_10866();
            if (style.method_10973() != null) {
                return style.method_10973().method_27716();
            }
        }
        if (entry.method_2955() != null) {
            class_124 tc = entry.method_2955().method_1202();
            // method_532 returns an Integer that may be null, so it is checked before being
            // returned.
            if (tc.method_532() != null) {
                return tc.method_532();
            }
        }
        return null;
    }
}
