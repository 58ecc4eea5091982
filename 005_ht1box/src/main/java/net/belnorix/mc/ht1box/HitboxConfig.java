/*
 * Keeps the hitbox settings in one static INSTANCE; load replaces it from ht1box.json with Gson,
 * and save writes it back pretty-printed. load first sets a fresh default object, so a missing,
 * empty or unreadable file leaves the defaults in place.
 */
package net.belnorix.mc.ht1box;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Hitbox colours as plain 0xRRGGBB and the targeted fade, kept in ht1box.json in the config directory. A missing or
 * broken file gives the defaults.
 */
public class HitboxConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved once, when the class loads, from FabricLoader's config directory.
     */
    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("ht1box.json");

    /**
     * load reassigns this field, so read HitboxConfig.INSTANCE again after a load rather than
     * keeping an earlier reference.
     */
    public static HitboxConfig INSTANCE = new HitboxConfig();

    public int     defaultColor    = 0xFFFFFF;
    public int     itemColor       = 0x0050FF;
    public int     arrowColor      = 0xFFBB00;
    public int     enderPearlColor = 0x009F30;
    /**
     * When true, the targeted entity's box is drawn at alpha 7F, as in the test.
     */
    public boolean targetedFade    = true;

    public static void load() {
        INSTANCE = new HitboxConfig();
        if (!Files.exists(CONFIG_PATH)) return;
        try (Reader r = Files.newBufferedReader(CONFIG_PATH)) {
            // Gson builds the object through the no-argument constructor, so keys missing from the
            // file keep the defaults above.
            HitboxConfig loaded = GSON.fromJson(r, HitboxConfig.class);
            // An empty file parses to null
            if (loaded != null) INSTANCE = loaded;
        } catch (Exception e) {
            Main.LOGGER.warn("Failed to load ht1box.json, using defaults: {}", e.getMessage());
        }
    }

    public static void save() {
        // newBufferedWriter creates or truncates the file; if the config directory does not exist,
        // the failure is only logged.
        try (Writer w = Files.newBufferedWriter(CONFIG_PATH)) {
            GSON.toJson(INSTANCE, w);
        } catch (Exception e) {
            Main.LOGGER.error("Failed to save ht1box.json", e);
        }
    }
}
