package net.belnorix.mc.realpower;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import dev.isxander.yacl3.api.NameableEnum;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Config {
    private static final Logger LOGGER = LoggerFactory.getLogger("realpower");
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("realpower.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Its field initializers copy the current static values, so new ConfigData() is a snapshot for
     * save(). Gson builds it through this constructor before filling in keys, so a key absent from
     * the file leaves that setting at its current value.
     */
    private static class ConfigData {
        boolean visibleALL = Config.visibleALL;
        boolean visibleII = Config.visibleII;

        boolean handI = Config.handI;
        boolean handII = Config.handII;

        boolean sharpI = Config.sharpI;
        boolean sharpII = Config.sharpII;

        boolean effectI = Config.effectI;
        boolean effectII = Config.effectII;

        boolean critI = Config.critI;
        boolean critII = Config.critII;

        ARMOR armor_headI = Config.armor_headI;
        ARMOR armor_chestI = Config.armor_chestI;
        ARMOR armor_legI = Config.armor_legI;
        ARMOR armor_bootsI = Config.armor_bootsI;
        int protI = Config.protI;

        ARMOR armor_headII = Config.armor_headII;
        ARMOR armor_chestII = Config.armor_chestII;
        ARMOR armor_legII = Config.armor_legII;
        ARMOR armor_bootsII = Config.armor_bootsII;
        int protII = Config.protII;

        double hand_power = Config.hand_power;
        double strength_pot = Config.strength_pot;
        double weakness_pot = Config.weakness_pot;
        double crit_power = Config.crit_power;
        double protection = Config.protection;
    }

    // Config Values
    public static boolean visibleALL = true;
    public static boolean visibleII = true;

    public static boolean handI = true;
    public static boolean handII = true;

    public static boolean sharpI = true;
    public static boolean sharpII = true;

    public static boolean effectI = true;
    public static boolean effectII = true;

    public static boolean critI = false;
    public static boolean critII = false;

    /**
     * Gson writes and reads these constants by name(), so renaming one stops saved files that use
     * the old name from matching. getDisplayName builds its key from the lowercase name, e.g.
     * CHAIN gives realpower.enum.armor.chain.
     */
    public enum ARMOR implements NameableEnum {
        NONE, LEATHER, GOLD, CHAIN, IRON, DIAMOND, NETHERITE;
        @Override
        public class_2561 getDisplayName() {
            return class_2561.method_43471("realpower.enum.armor." + this.name().toLowerCase());
        }
    }

    /**
     * Armor worn in set I, passed to Power.armor by Damage.calcI. Set II below starts as a diamond
     * head and iron elsewhere, which Power.armor counts as 16 points.
     */
    public static ARMOR armor_headI = ARMOR.NONE;
    public static ARMOR armor_chestI = ARMOR.NONE;
    public static ARMOR armor_legI = ARMOR.NONE;
    public static ARMOR armor_bootsI = ARMOR.NONE;
    /**
     * Multiplied by protection and divided by 100 in Damage, so 0 leaves damage unchanged, and
     * protI 5 with protection 4.00 cuts it by 20 percent.
     */
    public static int protI = 0;

    public static ARMOR armor_headII = ARMOR.DIAMOND;
    public static ARMOR armor_chestII = ARMOR.IRON;
    public static ARMOR armor_legII = ARMOR.IRON;
    public static ARMOR armor_bootsII = ARMOR.IRON;
    public static int protII = 0;

    /**
     * Shared by both sets: hand_power is added, strength_pot and weakness_pot apply per effect
     * level, crit_power multiplies, and protection is the percent per prot point.
     */
    public static double hand_power = 1.00;
    public static double strength_pot = 3.00;
    public static double weakness_pot = 4.00;
    public static double crit_power = 1.50;
    public static double protection = 4.00;

    /**
     * Write errors are logged and not rethrown, and the in-memory settings stay as they are.
     */
    public static void save() {
        try {
            Files.writeString(PATH, GSON.toJson(new ConfigData()));
        } catch (IOException e) {
            LOGGER.error("[realpower] Failed to save config!", e);
        }
    }

    public static void load() {
        if (!Files.exists(PATH)) {
            // config file does not exist, so just write the defaults
            save();
            return;
        }

        try {
            // Fields are copied only after the whole file has been read and parsed, so a read
            // or parse error leaves every setting as it was.
            ConfigData data = GSON.fromJson(Files.readString(PATH), ConfigData.class);
            // An empty file parses to null; keep the current settings then
            if (data == null) {
                return;
            }
            // Each ConfigData field is copied back one by one, so a field left out here would be
            // saved but never restored.
            visibleALL = data.visibleALL;
            visibleII = data.visibleII;

            handI = data.handI;
            handII = data.handII;

            sharpI = data.sharpI;
            sharpII = data.sharpII;

            effectI = data.effectI;
            effectII = data.effectII;

            critI = data.critI;
            critII = data.critII;

            armor_headI = data.armor_headI;
            armor_chestI = data.armor_chestI;
            armor_legI = data.armor_legI;
            armor_bootsI = data.armor_bootsI;
            protI = data.protI;

            armor_headII = data.armor_headII;
            armor_chestII = data.armor_chestII;
            armor_legII = data.armor_legII;
            armor_bootsII = data.armor_bootsII;
            protII = data.protII;

            hand_power = data.hand_power;
            strength_pot = data.strength_pot;
            weakness_pot = data.weakness_pot;
            crit_power = data.crit_power;
            protection = data.protection;

        } catch (IOException | JsonParseException e) {
            // Read and parse failures are only logged, so play goes on with whatever values were
            // set before.
            LOGGER.error("[realpower] Failed to load config!", e);
        }
    }
}
