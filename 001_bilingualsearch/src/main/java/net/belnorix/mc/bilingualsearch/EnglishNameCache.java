package net.belnorix.mc.bilingualsearch;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_1076;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bilingual search cache:
 *   - English cache: en_us.json
 *   - Current-language cache: active language file (if not en_us)
 */
public class EnglishNameCache {

    private static final Logger LOGGER = LoggerFactory.getLogger("bilingualsearch/cache");
    private static final Gson GSON = new Gson();

    /** translation key -> English name */
    private static Map<String, String> englishCache = Collections.emptyMap();

    /** translation key -> current-language name (same as englishCache if language is en_us) */
    private static Map<String, String> currentLangCache = Collections.emptyMap();

    /**
     * English is loaded first. When the active language is en_us, the same map is reused instead
     * of reading the file twice. Each map is fully built before it is assigned.
     */
    public static void load(class_3300 manager) {
        String currentLang = getCurrentLanguageCode(); // e.g. "ja_jp", "en_us"

        englishCache = loadLang(manager, "en_us");

        if ("en_us".equals(currentLang)) {
            currentLangCache = englishCache;
            LOGGER.info("Bilingual cache loaded: {} EN entries (language is en_us)", englishCache.size());
        } else {
            currentLangCache = loadLang(manager, currentLang);
            LOGGER.info("Bilingual cache loaded: {} EN entries, {} {} entries",
                englishCache.size(), currentLangCache.size(), currentLang);
        }
    }

    /**
     * Get the current language code from the language manager.
     * Returns a lowercase string like "ja_jp", "en_us", or "en_us" if it cannot be determined.
     */
    private static String getCurrentLanguageCode() {
        try {
            class_1076 languageManager = class_310.method_1551().method_1526();
            // Falling back to en_us makes currentLangCache the English map, so search still works
            // in English.
            if (languageManager == null) return "en_us";
            String code = languageManager.method_4669(); // normalized to lowercase below
            if (code == null || code.isEmpty()) return "en_us";
            // Lowercased because it becomes part of the file path and is compared with "en_us".
            return code.toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            LOGGER.warn("Could not detect current language, falling back to en_us: {}", e.getMessage());
            return "en_us";
        }
    }

    private static Map<String, String> loadLang(class_3300 manager, String langCode) {
        // For example, "ja_jp" gives minecraft:lang/ja_jp.json.
        class_2960 langId = class_2960.method_60655("minecraft", "lang/" + langCode + ".json");
        try {
            // Collects the entry from all resource packs, not just the top one, and merges them in order.
            List<class_3298> resources = manager.method_14489(langId);
            if (resources.isEmpty()) {
                LOGGER.warn("Could not find {}.json in resource packs", langCode);
                return Collections.emptyMap();
            }
            // Every file found is merged in list order, so a later file's value wins when keys
            // repeat.
            Map<String, String> merged = new HashMap<>();
            for (class_3298 resource : resources) {
                try (
                    InputStream is = resource.method_14482();
                    InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8)
                ) {
                    Type type = new TypeToken<Map<String, String>>() {}.getType();
                    Map<String, String> loaded = GSON.fromJson(reader, type);
                    // A file whose JSON parses to null adds nothing and does not abort the merge.
                    if (loaded != null) merged.putAll(loaded);
                } catch (Exception e) {
                    // A broken file is skipped; the entries from the other files are still kept.
                    LOGGER.warn("Failed to read a resource pack's {}.json: {}", langCode, e.getMessage());
                }
            }
            // Unmodifiable because the same map may be shared as both caches. If every file fails,
            // it is simply empty.
            return Collections.unmodifiableMap(merged);
        } catch (Exception e) {
            LOGGER.error("Failed to load {}.json: {}", langCode, e.getMessage());
            return Collections.emptyMap();
        }
    }

    /** Returns the English name (lowercased) for a translation key, or null. */
    public static String getEnglishLower(String translationKey) {
        String name = englishCache.get(translationKey);
        return name != null ? name.toLowerCase(Locale.ROOT) : null;
    }

    /** Returns the current-language name (lowercased) for a translation key, or null. */
    public static String getCurrentLangLower(String translationKey) {
        String name = currentLangCache.get(translationKey);
        return name != null ? name.toLowerCase(Locale.ROOT) : null;
    }

    /**
     * Only the English map counts: if en_us is missing, both search hooks stay off even when the
     * current-language map has entries.
     */
    public static boolean isLoaded() {
        return !englishCache.isEmpty();
    }
}
