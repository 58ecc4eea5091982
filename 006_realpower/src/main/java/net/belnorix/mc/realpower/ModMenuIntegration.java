package net.belnorix.mc.realpower;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.DoubleFieldControllerBuilder;
import dev.isxander.yacl3.api.controller.EnumControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerFieldControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import net.minecraft.class_2561;

/**
 * Holds no state of its own; the screen it produces reads and writes Config's statics directly.
 */
public class ModMenuIntegration implements ModMenuApi {
    /**
     * Each call to the returned factory builds a fresh screen for the given parent, and the
     * options take their values from Config's getters, including values set earlier by
     * Config.load.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each binding takes a default, a getter and a setter. The defaults are literals separate
        // from Config's field initializers, so the two are kept in step by hand. Only hand_power
        // gets a lower bound here (0.00). Prot feeds Damage as 1 - protection × prot / 100, so
        // protection 4.00 with prot 25 gives a factor of 0. Double fields are shown through
        // String.format("%.2f"), e.g. 1.5 as 1.50. Armor options list the Config.ARMOR constants,
        // labelled by its getDisplayName.
        return parent -> YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("realpower.config.main.title"))
                .save(Config::save)

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("realpower.config.general.name"))
                        .tooltip(class_2561.method_43471("realpower.config.general.tooltip"))

                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("realpower.config.general.visible.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.general.visible.d")))
                                .binding(true, () -> Config.visibleALL, newVal -> Config.visibleALL = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("realpower.config.general.visibleII.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.general.visibleII.d")))
                                .binding(true, () -> Config.visibleII, newVal -> Config.visibleII = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .option(Option.<Double>createBuilder()
                                .name(class_2561.method_43471("realpower.config.general.hand_power.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.general.hand_power.d")))
                                .binding(1.00, () -> Config.hand_power, newVal -> Config.hand_power = newVal)
                                .controller(opt -> DoubleFieldControllerBuilder.create(opt).min(0.00).formatValue(given -> class_2561.method_43470(String.format("%.2f", given))))
                                .build())

                        .option(Option.<Double>createBuilder()
                                .name(class_2561.method_43471("realpower.config.general.strength_pot.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.general.strength_pot.d")))
                                .binding(3.00, () -> Config.strength_pot, newVal -> Config.strength_pot = newVal)
                                .controller(opt -> DoubleFieldControllerBuilder.create(opt).formatValue(given -> class_2561.method_43470(String.format("%.2f", given))))
                                .build())

                        .option(Option.<Double>createBuilder()
                                .name(class_2561.method_43471("realpower.config.general.weakness_pot.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.general.weakness_pot.d")))
                                .binding(4.00, () -> Config.weakness_pot, newVal -> Config.weakness_pot = newVal)
                                .controller(opt -> DoubleFieldControllerBuilder.create(opt).formatValue(given -> class_2561.method_43470(String.format("%.2f", given))))
                                .build())

                        .option(Option.<Double>createBuilder()
                                .name(class_2561.method_43471("realpower.config.general.crit_power.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.general.crit_power.d")))
                                .binding(1.50, () -> Config.crit_power, newVal -> Config.crit_power = newVal)
                                .controller(opt -> DoubleFieldControllerBuilder.create(opt).formatValue(given -> class_2561.method_43470(String.format("%.2f", given))))
                                .build())

                        .option(Option.<Double>createBuilder()
                                .name(class_2561.method_43471("realpower.config.general.protection.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.general.protection.d")))
                                .binding(4.00, () -> Config.protection, newVal -> Config.protection = newVal)
                                .controller(opt -> DoubleFieldControllerBuilder.create(opt).formatValue(given -> class_2561.method_43470(String.format("%.2f", given))))
                                .build())

                        .build())
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("realpower.config.I.name"))
                        .tooltip(class_2561.method_43471("realpower.config.I.tooltip"))

                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("realpower.config.hand.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.hand.d")))
                                .binding(true, () -> Config.handI, newVal -> Config.handI = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("realpower.config.sharp.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.sharp.d")))
                                .binding(true, () -> Config.sharpI, newVal -> Config.sharpI = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("realpower.config.effect.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.effect.d")))
                                .binding(true, () -> Config.effectI, newVal -> Config.effectI = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("realpower.config.crit.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.crit.d")))
                                .binding(false, () -> Config.critI, newVal -> Config.critI = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .option(Option.<Config.ARMOR>createBuilder()
                                .name(class_2561.method_43471("realpower.config.armor_head.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.armor_head.d")))
                                .binding(Config.ARMOR.NONE, () -> Config.armor_headI, newVal -> Config.armor_headI = newVal)
                                .controller(opt -> EnumControllerBuilder.create(opt).enumClass((Config.ARMOR.class)))
                                .build())

                        .option(Option.<Config.ARMOR>createBuilder()
                                .name(class_2561.method_43471("realpower.config.armor_chest.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.armor_chest.d")))
                                .binding(Config.ARMOR.NONE, () -> Config.armor_chestI, newVal -> Config.armor_chestI = newVal)
                                .controller(opt -> EnumControllerBuilder.create(opt).enumClass((Config.ARMOR.class)))
                                .build())

                        .option(Option.<Config.ARMOR>createBuilder()
                                .name(class_2561.method_43471("realpower.config.armor_leg.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.armor_leg.d")))
                                .binding(Config.ARMOR.NONE, () -> Config.armor_legI, newVal -> Config.armor_legI = newVal)
                                .controller(opt -> EnumControllerBuilder.create(opt).enumClass((Config.ARMOR.class)))
                                .build())

                        .option(Option.<Config.ARMOR>createBuilder()
                                .name(class_2561.method_43471("realpower.config.armor_boots.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.armor_boots.d")))
                                .binding(Config.ARMOR.NONE, () -> Config.armor_bootsI, newVal -> Config.armor_bootsI = newVal)
                                .controller(opt -> EnumControllerBuilder.create(opt).enumClass((Config.ARMOR.class)))
                                .build())

                        .option(Option.<Integer>createBuilder()
                                .name(class_2561.method_43471("realpower.config.prot.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.prot.d")))
                                .binding(0, () -> Config.protI, newVal -> Config.protI = newVal)
                                .controller(IntegerFieldControllerBuilder::create)
                                .build())

                        .build())

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("realpower.config.II.name"))
                        .tooltip(class_2561.method_43471("realpower.config.II.tooltip"))

                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("realpower.config.hand.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.hand.d")))
                                .binding(true, () -> Config.handII, newVal -> Config.handII = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("realpower.config.sharp.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.sharp.d")))
                                .binding(true, () -> Config.sharpII, newVal -> Config.sharpII = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("realpower.config.effect.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.effect.d")))
                                .binding(true, () -> Config.effectII, newVal -> Config.effectII = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("realpower.config.crit.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.crit.d")))
                                .binding(true, () -> Config.critII, newVal -> Config.critII = newVal)
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .option(Option.<Config.ARMOR>createBuilder()
                                .name(class_2561.method_43471("realpower.config.armor_head.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.armor_head.d")))
                                .binding(Config.ARMOR.NONE, () -> Config.armor_headII, newVal -> Config.armor_headII = newVal)
                                .controller(opt -> EnumControllerBuilder.create(opt).enumClass((Config.ARMOR.class)))
                                .build())

                        .option(Option.<Config.ARMOR>createBuilder()
                                .name(class_2561.method_43471("realpower.config.armor_chest.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.armor_chest.d")))
                                .binding(Config.ARMOR.NONE, () -> Config.armor_chestII, newVal -> Config.armor_chestII = newVal)
                                .controller(opt -> EnumControllerBuilder.create(opt).enumClass((Config.ARMOR.class)))
                                .build())

                        .option(Option.<Config.ARMOR>createBuilder()
                                .name(class_2561.method_43471("realpower.config.armor_leg.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.armor_leg.d")))
                                .binding(Config.ARMOR.NONE, () -> Config.armor_legII, newVal -> Config.armor_legII = newVal)
                                .controller(opt -> EnumControllerBuilder.create(opt).enumClass((Config.ARMOR.class)))
                                .build())

                        .option(Option.<Config.ARMOR>createBuilder()
                                .name(class_2561.method_43471("realpower.config.armor_boots.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.armor_boots.d")))
                                .binding(Config.ARMOR.NONE, () -> Config.armor_bootsII, newVal -> Config.armor_bootsII = newVal)
                                .controller(opt -> EnumControllerBuilder.create(opt).enumClass((Config.ARMOR.class)))
                                .build())

                        .option(Option.<Integer>createBuilder()
                                .name(class_2561.method_43471("realpower.config.prot.name"))
                                .description(OptionDescription.of(class_2561.method_43471("realpower.config.prot.d")))
                                .binding(0, () -> Config.protII, newVal -> Config.protII = newVal)
                                .controller(IntegerFieldControllerBuilder::create)
                                .build())

                        .build())

                .build()
                .generateScreen(parent);

    }
}
