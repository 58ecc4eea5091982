/*
 * Keeps the mod's client settings in static fields and stores them as pretty-printed JSON in the
 * loader's config directory. It also defines the enum of enchantments the user can pick. load runs
 * once at startup and copies the file's values into the statics. save takes a snapshot of the
 * current statics through ConfigData and writes it out. The settings screen writes the statics and
 * then calls save, and the renderer reads enable, select and color on every item draw.
 */
package net.belnorix.mc.visualenchanter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import dev.isxander.yacl3.api.NameableEnum;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_5321;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Config {
    private static final Logger LOGGER = LoggerFactory.getLogger("visualenchanter");
    /**
     * The path is resolved once, when the class is first loaded.
     */
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("visualenchanter.json"); // Use fabric path config dir
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * These initial values are the defaults: they are written to disk on first run and kept when a
     * load fails.
     */
    public static boolean enable = true;
    public static DisplayEnchantment select = DisplayEnchantment.SHARPNESS;
    /**
     * Held as a signed int, so 0xFFFF0000 is -65536 in Java and is saved to JSON as that negative
     * number.
     */
    public static int color = 0xFFFF0000; // ARGB, opaque red


    /**
     * Each constant pairs an enchantment registry key with the id used for its translation key.
     * Gson writes the constant's name (for example "SHARPNESS"), so renaming a constant makes
     * older files read back as null.
     */
    public enum DisplayEnchantment implements NameableEnum {
        AQUA_AFFINITY(class_1893.field_9105,"aqua_affinity"),
        BANE_OF_ARTHROPODS(class_1893.field_9112,"bane_of_arthropods"),
        BINDING_CURSE(class_1893.field_9113,"binding_curse"),
        BLAST_PROTECTION(class_1893.field_9107,"blast_protection"),
        BREACH(class_1893.field_50158,"breach"),
        CHANNELING(class_1893.field_9117,"channeling"),
        DENSITY(class_1893.field_50157,"density"),
        DEPTH_STRIDER(class_1893.field_9128,"depth_strider"),
        EFFICIENCY(class_1893.field_9131,"efficiency"),
        FEATHER_FALLING(class_1893.field_9129,"feather_falling"),
        FIRE_ASPECT(class_1893.field_9124,"fire_aspect"),
        FIRE_PROTECTION(class_1893.field_9095,"fire_protection"),
        FLAME(class_1893.field_9126,"flame"),
        FORTUNE(class_1893.field_9130,"fortune"),
        FROST_WALKER(class_1893.field_9122,"frost_walker"),
        IMPALING(class_1893.field_9106,"impaling"),
        INFINITY(class_1893.field_9125,"infinity"),
        KNOCKBACK(class_1893.field_9121,"knockback"),
        LOOTING(class_1893.field_9110,"looting"),
        LOYALTY(class_1893.field_9120,"loyalty"),
        LUCK_OF_THE_SEA(class_1893.field_9114,"luck_of_the_sea"),
        LURE(class_1893.field_9100,"lure"),
        MENDING(class_1893.field_9101,"mending"),
        MULTISHOT(class_1893.field_9108,"multishot"),
        PIERCING(class_1893.field_9132,"piercing"),
        POWER(class_1893.field_9103,"power"),
        PROJECTILE_PROTECTION(class_1893.field_9096,"projectile_protection"),
        PROTECTION(class_1893.field_9111,"protection"),
        PUNCH(class_1893.field_9116,"punch"),
        QUICK_CHARGE(class_1893.field_9098,"quick_charge"),
        RESPIRATION(class_1893.field_9127,"respiration"),
        RIPTIDE(class_1893.field_9104,"riptide"),
        SHARPNESS(class_1893.field_9118,"sharpness"),
        SILK_TOUCH(class_1893.field_9099,"silk_touch"),
        SMITE(class_1893.field_9123,"smite"),
        SOUL_SPEED(class_1893.field_23071,"soul_speed"),
        SWEEPING_EDGE(class_1893.field_9115,"sweeping_edge"),
        SWIFT_SNEAK(class_1893.field_38223,"swift_sneak"),
        THORNS(class_1893.field_9097,"thorns"),
        UNBREAKING(class_1893.field_9119,"unbreaking"),
        VANISHING_CURSE(class_1893.field_9109,"vanishing_curse"),
        WIND_BURST(class_1893.field_50159,"wind_burst");
        private final class_5321<class_1887> key;
        private final String translate;
        DisplayEnchantment(class_5321<class_1887> key,String translate) {
            this.key = key;
            this.translate = translate;
        }

        public class_5321<class_1887> getKey() {
            return key;
        }

        public String translate() {
            return translate;
        }

        /**
         * The label is built from the game's own translations: SHARPNESS gives the key
         * "enchantment.minecraft.sharpness". So translate must match the vanilla id exactly, or
         * the enum controller shows the raw key.
         */
        @Override
        public class_2561 getDisplayName() {
            return class_2561.method_43471("enchantment.minecraft." + translate());
        }
    }

    /**
     * A new ConfigData copies the statics in its field initializers, so the file holds the values
     * current at this call. Files.writeString creates or overwrites the file. A failed write is
     * only logged, and the in-memory values stay as they are.
     */
    public static void save() {
        try {
            Files.writeString(PATH, GSON.toJson(new ConfigData()));
        } catch (IOException e) {
            LOGGER.error("[VisualEnchanter] Failed to save config!", e);
        }
    }

    public static void load() {
        // On first run the defaults are written, so a file exists for the user to edit.
        if (!Files.exists(PATH)) {
            save();
            return;
        }

        try {
            // If the file's JSON has no field for one of these, Gson keeps ConfigData's
            // initializer value. That value is the current static, so the setting is left
            // unchanged.
            ConfigData data = GSON.fromJson(Files.readString(PATH), ConfigData.class);
            // An empty file parses to null; keep the defaults then
            if (data == null) {
                return;
            }
            enable = data.enable;
            // An unknown constant reads back as null; keep the current selection then
            select = data.select != null ? data.select : select;
            color = data.color;
        } catch (IOException | JsonParseException e) {
            LOGGER.error("[VisualEnchanter] Failed to load config!", e);
        }
    }

    /**
     * Instance mirror of the statics, needed because Gson skips static fields by default.
     */
    private static class ConfigData {
        boolean enable = Config.enable;
        DisplayEnchantment select = Config.select;
        int color = Config.color;
    }
}
