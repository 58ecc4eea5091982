/*
 * Shows an editor for the HUD position, scale and direction over a live preview. method_25426
 * builds the reset-to-default label buttons, the three text fields and a bottom row of direction,
 * Reset All and Done buttons. Every edit to a field parses back into the shared CooliteConfig at
 * once through applyFields. syncFieldsFromConfig writes values the other way and uses the syncing
 * flag so the two paths don't feed each other. The config reaches disk only through
 * CooliteConfig.save, which the buttons call.
 */
package net.belnorix.mc.coolite;

import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {

    /**
     * The screen passed to method_1507 when Done is pressed; it is also passed on to the fresh
     * screen after Reset All.
     */
    private final class_437 parent;

    private record PreviewEntry(class_1799 stack, int durationTicks) {}
    /**
     * Three fixed sample slots for the preview, with durations of 400, 200 and 100 ticks, shown as
     * "20.0", "10.0" and "5.0".
     */
    private static final List<PreviewEntry> PREVIEWS = List.of(
            new PreviewEntry(new class_1799(class_1802.field_8802), 400),
            new PreviewEntry(new class_1799(class_1802.field_8556), 200),
            new PreviewEntry(new class_1799(class_1802.field_8377), 100)
    );

    private static final int PANEL_W = 160;
    private static final int PANEL_H = 110;

    private int panelX;
    private int panelY;

    private class_342 fieldX;
    private class_342 fieldY;
    private class_342 fieldScale;

    /**
     * While this is true, applyFields returns at once, so fields that are being rewritten from the
     * config are not parsed back into it mid-update.
     */
    private boolean syncing = false;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Coolite Config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
        CooliteConfig cfg = CooliteConfig.get();
        // Centers the 160x110 panel on the screen.
        panelX = this.field_22789 / 2 - PANEL_W / 2;
        panelY = this.field_22790 / 2 - PANEL_H / 2;

        int row0 = panelY + 8;
        int row1 = panelY + 30;
        int row2 = panelY + 52;

        // Calculate label button width based on "Scale"
        int btnLabelW = this.field_22793.method_1727("Scale") + 10;

        // Label + Reset to Default
        method_37063(class_4185.method_46430(class_2561.method_43470("X"), btn -> {
            // Each label button sets its own value back to the default, saves, and rewrites all
            // three fields so they show the result.
            cfg.offsetX = 100; CooliteConfig.save(); syncFieldsFromConfig();
        }).method_46434(panelX, row0, btnLabelW, 14).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Y"), btn -> {
            cfg.offsetY = 100; CooliteConfig.save(); syncFieldsFromConfig();
        }).method_46434(panelX, row1, btnLabelW, 14).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Scale"), btn -> {
            cfg.scale = 1.0f; CooliteConfig.save(); syncFieldsFromConfig();
        }).method_46434(panelX, row2, btnLabelW, 14).method_46431());

        // Text fields
        int fieldLeft = panelX + btnLabelW + 4;
        // The field starts 4 px after the label and ends 4 px inside the panel's right edge.
        int fieldW = PANEL_W - btnLabelW - 8;

        fieldX = new class_342(field_22793, fieldLeft, row0, fieldW, 14, class_2561.method_43470("X"));
        fieldX.method_1852(String.valueOf(cfg.offsetX));
        // Parses all three fields on each change, not just the one edited.
        fieldX.method_1863(v -> applyFields());
        method_37063(fieldX);

        fieldY = new class_342(field_22793, fieldLeft, row1, fieldW, 14, class_2561.method_43470("Y"));
        fieldY.method_1852(String.valueOf(cfg.offsetY));
        fieldY.method_1863(v -> applyFields());
        method_37063(fieldY);

        fieldScale = new class_342(field_22793, fieldLeft, row2, fieldW, 14, class_2561.method_43470("Scale"));
        fieldScale.method_1852(String.format("%.2f", cfg.scale));
        fieldScale.method_1863(v -> applyFields());
        method_37063(fieldScale);

        // Buttons Row
        int btnY = panelY + PANEL_H - 28;
        int lrW = 16;
        int remaining = PANEL_W - lrW - 8;
        // With lrW 16 the row keeps 136 px, so each action button is 68 px wide; Reset All runs
        // from +20 to +88 and Done from +92 to +160, filling the panel.
        int actionW = remaining / 2;

        method_37063(class_4185.method_46430(
                class_2561.method_43470(cfg.direction), btn -> {
                    // Flips between "R" and "L" and relabels the button to match.
                    cfg.direction = "R".equals(cfg.direction) ? "L" : "R";
                    btn.method_25355(class_2561.method_43470(cfg.direction));
                    CooliteConfig.save();
                })
                .method_46434(panelX, btnY, lrW, 18).method_46431());

        method_37063(class_4185.method_46430(
                class_2561.method_43470("Reset All"), btn -> {
                    cfg.reset(); CooliteConfig.save();
                    // Builds a new ConfigScreen with the same parent so every field is rebuilt
                    // from the reset values.
                    field_22787.method_1507(new ConfigScreen(parent));
                })
                .method_46434(panelX + lrW + 4, btnY, actionW, 18).method_46431());

        method_37063(class_4185.method_46430(
                class_2561.method_43470("Done"), btn -> {
                    // Applies any edit still pending before saving and leaving.
                    applyFields(); CooliteConfig.save();
                    field_22787.method_1507(parent);
                })
                .method_46434(panelX + lrW + 4 + actionW + 4, btnY, actionW, 18).method_46431());
    }

    private void applyFields() {
        if (syncing) return;
        CooliteConfig cfg = CooliteConfig.get();
        // A field that doesn't parse leaves its config value as it was, so typing "12a" into X
        // keeps the last good offset.
        try { cfg.offsetX = Integer.parseInt(fieldX.method_1882().trim()); } catch (Exception ignored) {}
        try { cfg.offsetY = Integer.parseInt(fieldY.method_1882().trim()); } catch (Exception ignored) {}
        try { cfg.scale = Float.parseFloat(fieldScale.method_1882().trim()); } catch (Exception ignored) {}
        // Clamping straight after parsing keeps the live preview within range even before a save.
        cfg.clamp();
    }

    private void syncFieldsFromConfig() {
        syncing = true;
        CooliteConfig cfg = CooliteConfig.get();
        fieldX.method_1852(String.valueOf(cfg.offsetX));
        fieldY.method_1852(String.valueOf(cfg.offsetY));
        fieldScale.method_1852(String.format("%.2f", cfg.scale));
        syncing = false;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws a translucent backdrop 4 px larger than the panel on each side.
        context.method_25294(panelX - 4, panelY - 4, panelX + PANEL_W + 4, panelY + PANEL_H + 4, 0xBB000000);

        CooliteConfig cfg = CooliteConfig.get();
        float scale = Math.max(0.1f, cfg.scale);
        boolean goLeft = "L".equals(cfg.direction);

        // Places the preview the way CooldownHud places the real HUD, at offsetX and offsetY
        // thousandths of the screen size, so 100 on a width of 480 gives 48.
        float previewX = this.field_22789 * (cfg.offsetX / 1000.0f);
        float previewY = this.field_22790 * (cfg.offsetY / 1000.0f);

        context.method_51448().pushMatrix();
        context.method_51448().translate(previewX, previewY);
        context.method_51448().scale(scale, scale);

        int px = 0;
        for (int i = 0; i < PREVIEWS.size(); i++) {
            PreviewEntry e = PREVIEWS.get(i);
            // Fakes a different fill for each slot: i=0 gives 0.2+0.8/3≈0.47 (yellow, 7 px), i=1
            // ≈0.73 and i=2 exactly 1.0 (both green).
            float remaining = 0.2f + 0.8f * ((float)(i + 1) / PREVIEWS.size());
            context.method_25294(px, 0, px + 16, 16, 0x88000000);
            context.method_51445(e.stack, px, 0);
            context.method_25294(px, 18, px + 16, 21, 0x88222222);
            int fw = (int)(16 * remaining);
            context.method_25294(px, 18, px + fw, 21, barColor(remaining));
            String num = String.format("%.1f", e.durationTicks / 20f);
            int tw = this.field_22793.method_1727(num);
            context.method_51448().pushMatrix();
            // Text drawn at half scale is tw/2 wide, so shifting left by tw/4 centers it on the
            // slot's midpoint at px+8.
            context.method_51448().translate(px + 8 - tw * 0.25f, 23.0f);
            context.method_51448().scale(0.5f, 0.5f);
            context.method_51433(this.field_22793, num, 0, 0, 0xFFFFFFFF, false);
            context.method_51448().popMatrix();
            // Slots step 20 px to the right, or to the left when the direction is "L".
            px += goLeft ? -20 : 20;
        }

        context.method_51448().popMatrix();
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Uses the same thresholds as CooldownHud.getBarColor: green above 0.6, yellow above 0.3, red
     * otherwise.
     */
    private static int barColor(float r) {
        if (r > 0.6f) return 0xFF55FF55;
        if (r > 0.3f) return 0xFFFFFF55;
        return 0xFFFF5555;
    }

    @Override public boolean method_25421() { return false; }
}
