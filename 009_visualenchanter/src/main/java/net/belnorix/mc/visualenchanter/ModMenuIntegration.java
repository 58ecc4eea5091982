/*
 * Supplies the mod-menu settings screen, built with YACL. It has one category with three options
 * that read and write Config's static fields directly through getter and setter lambdas. When the
 * user saves, YACL applies the pending values through the setters and then calls Config.save to
 * persist them. The default given to each binding is what a reset restores. These defaults repeat
 * Config's initial values, so changing one means changing the other.
 */
package net.belnorix.mc.visualenchanter;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.EnumControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.awt.Color;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The screen is rebuilt on every request, so each getter reads the latest static value.
        // The color binding goes through java.awt.Color(int), which ignores the alpha bits and
        // makes the color opaque. For example, a stored 0x80FF0000 is shown as pure red and, once
        // saved, comes back as 0xFFFF0000.
        return parent -> YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("ve.config.main.title"))
                .save(Config::save)
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("ve.config.general.name"))
                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("ve.config.enable.name"))
                                .binding(true, () -> Config.enable, newVal -> Config.enable = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())
                        .option(Option.<Config.DisplayEnchantment>createBuilder()
                                .name(class_2561.method_43471("ve.config.enchant.name"))
                                .binding(Config.DisplayEnchantment.SHARPNESS, () -> Config.select, newVal -> Config.select = newVal)
                                .controller(opt -> EnumControllerBuilder.create(opt)
                                        .enumClass(Config.DisplayEnchantment.class)
                                )
                                .build())
                        .option(Option.<Color>createBuilder()
                                .name(class_2561.method_43471("ve.config.color.name"))
                                .binding(new Color(0xFFFF0000), () -> new Color(Config.color), newVal -> Config.color = newVal.getRGB())
                                .controller(ColorControllerBuilder::create)
                                .build())
                        .build())
                .build().generateScreen(parent);
    }
}
