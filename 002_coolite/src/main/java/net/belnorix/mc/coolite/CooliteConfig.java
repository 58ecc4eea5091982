/*
 * Keeps a single lazily loaded settings instance, stored as pretty-printed JSON in coolite.json in
 * the loader's config directory. load and save both pass through clamp, so values read from disk
 * or written to it stay within range.
 */
package net.belnorix.mc.coolite;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class CooliteConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("coolite.json");

    public int     offsetX    = 100;
    public int     offsetY    = 100;
    public float   scale      = 1.0f;
    public String  direction = "R";
    public boolean hudVisible = true;

    private static CooliteConfig INSTANCE;

    /**
     * Loads on first use; after that, every caller shares and changes the same object.
     */
    public static CooliteConfig get() {
        if (INSTANCE == null) load();
        return INSTANCE;
    }

    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try (Reader r = Files.newBufferedReader(CONFIG_PATH)) {
                // Gson builds the object through the no-argument constructor, so keys missing from
                // the file keep their field defaults.
                INSTANCE = GSON.fromJson(r, CooliteConfig.class);
            } catch (Exception e) {
                INSTANCE = new CooliteConfig();
            }
        } else {
            INSTANCE = new CooliteConfig();
        }
        // An empty file parses to null
        if (INSTANCE == null) INSTANCE = new CooliteConfig();
        // Also repairs values edited by hand, such as a scale of 50 or a direction of "X".
        INSTANCE.clamp();
    }

    public static void save() {
        if (INSTANCE != null) INSTANCE.clamp();
        // A write failure is printed and not rethrown, so callers carry on with the in-memory
        // values.
        try (Writer w = Files.newBufferedWriter(CONFIG_PATH)) {
            GSON.toJson(INSTANCE, w);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        offsetX    = 100;
        offsetY    = 100;
        scale      = 1.0f;
        direction  = "R";
        hudVisible = true;
    }

    /**
     * Offsets are limited to 0–1000, meaning thousandths of the screen, and scale to 0.1–10. Any
     * direction other than "L" or "R" becomes "R".
     */
    public void clamp() {
        offsetX = Math.max(0, Math.min(1000, offsetX));
        offsetY = Math.max(0, Math.min(1000, offsetY));
        scale      = Math.max(0.1f, Math.min(10.0f, scale));
        if (!"L".equals(direction) && !"R".equals(direction)) direction = "R";
    }
}
