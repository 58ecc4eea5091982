/*
 * Supplies ModMenu with a settings screen described through YetAnotherConfigLib: one category with
 * four color options and one on/off option for fading. Each option binds to a field of
 * HitboxConfig.INSTANCE through a default value, a getter and a setter lambda, so the screen reads
 * and writes the shared config object directly. Colors are edited as java.awt.Color but stored as
 * 0xRRGGBB ints, the form the hitbox mixin later unpacks into channels. Saving the screen calls
 * HitboxConfig.save as its save action.
 */
package net.belnorix.mc.ht1box;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;

import java.awt.Color;

import net.minecraft.class_2561;

/**
 * Registered with ModMenu as its API implementation; it holds no state of its own, and every
 * setting it edits lives in HitboxConfig.INSTANCE.
 */
public class ModMenuIntegration implements ModMenuApi {

    /**
     * Returns a factory rather than a screen, so the option list is rebuilt, and the getters read
     * the current field values, each time the config screen is opened.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each color setter masks with 0xFFFFFF because Color.getRGB() carries an alpha byte:
        // opaque 0x0050FF comes back as 0xFF0050FF, a negative int, and is stored as 0x0050FF. The
        // getter's new Color(int) ignores that byte, so stored colors reopen as opaque. The first
        // binding argument is the reset default, such as 0xFFFFFF for the default color and true
        // for fading.
        return parent -> YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43470("H1tbox Config"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("General"))
                        .option(Option.<Color>createBuilder()
                                .name(class_2561.method_43470("Default Hitbox Color"))
                                .binding(
                                        new Color(0xFFFFFF),
                                        () -> new Color(HitboxConfig.INSTANCE.defaultColor),
                                        newColor -> HitboxConfig.INSTANCE.defaultColor = newColor.getRGB() & 0xFFFFFF
                                )
                                .controller(ColorControllerBuilder::create)
                                .build()
                        )
                        .option(Option.<Color>createBuilder()
                                .name(class_2561.method_43470("Item Hitbox Color"))
                                .binding(
                                        new Color(0x0050FF),
                                        () -> new Color(HitboxConfig.INSTANCE.itemColor),
                                        newColor -> HitboxConfig.INSTANCE.itemColor = newColor.getRGB() & 0xFFFFFF
                                )
                                .controller(ColorControllerBuilder::create)
                                .build()
                        )
                        .option(Option.<Color>createBuilder()
                                .name(class_2561.method_43470("Arrow Hitbox Color"))
                                .binding(
                                        new Color(0xFFBB00),
                                        () -> new Color(HitboxConfig.INSTANCE.arrowColor),
                                        newColor -> HitboxConfig.INSTANCE.arrowColor = newColor.getRGB() & 0xFFFFFF
                                )
                                .controller(ColorControllerBuilder::create)
                                .build()
                        )
                        .option(Option.<Color>createBuilder()
                                .name(class_2561.method_43470("Ender Pearl Hitbox Color"))
                                .binding(
                                        new Color(0x009F30),
                                        () -> new Color(HitboxConfig.INSTANCE.enderPearlColor),
                                        newColor -> HitboxConfig.INSTANCE.enderPearlColor = newColor.getRGB() & 0xFFFFFF
                                )
                                .controller(ColorControllerBuilder::create)
                                .build()
                        )
                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43470("Fade when targeted (50% alpha)"))
                                .binding(
                                        true,
                                        () -> HitboxConfig.INSTANCE.targetedFade,
                                        newVal -> HitboxConfig.INSTANCE.targetedFade = newVal
                                )
                                .controller(BooleanControllerBuilder::create)
                                .build()
                        )
                        .build()
                )
                .save(HitboxConfig::save)
                .build()
                .generateScreen(parent);
    }
}
