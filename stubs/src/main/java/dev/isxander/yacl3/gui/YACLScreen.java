// Stand-in for YetAnotherConfigLib's screen: each category's name, a field for each option, Save and Done.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * This stub is a plain list of text fields, while YACL's screen shows categories as tabs with each
 * controller's own widget.
 */
public class YACLScreen extends class_437 {
    private final YetAnotherConfigLib config;
    private final class_437 parent;
    private final Map<Option<?>, class_342> fields = new LinkedHashMap<>();

    public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
        super(config.title());
        this.config = config;
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        fields.clear();
        int y = 0;
        for (ConfigCategory category : config.categories()) {
            method_37063(new class_339(10, y += 20, 200, 20, category.name()));
            for (Option<?> option : category.options()) {
                class_342 field = method_37063(new class_342(field_22793, 20, y += 20, 200, 20, option.name()));
                field.method_1852(option.text());
                fields.put(option, field);
            }
        }
        method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> save()).method_46434(10, y += 30, 100, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> field_22787.method_1507(parent)).method_46434(120, y, 100, 20).method_46431());
    }

    private void save() {
        fields.forEach((option, field) -> {
            try {
                option.apply(field.method_1882());
            } catch (IllegalArgumentException e) {
                System.out.println("Invalid value for " + option.name().getString() + ": " + e.getMessage());
            }
        });
        config.saveFunction().run();
        System.out.println("Saved");
        fields.forEach((option, field) -> field.method_1852(option.text()));
    }
}
