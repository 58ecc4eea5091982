/*
 * Runs the client through TestClient with a scripted list of actions and checks what it prints for
 * the bilingual item search. Before each test, a pack in the test's temporary directory supplies
 * Japanese names for four items. TestClient.run returns the whole log, and outputs picks the text
 * printed for one action. The tests cover how English lang files from several packs merge on
 * reload, and what happens when the chosen language has no file. They also check that creative and
 * recipe searches match either the English name or the selected language's name.
 */
package net.belnorix.mc.bilingualsearch;

import static net.minecraft.client.main.TestClient.outputs;
import static net.minecraft.client.main.TestClient.pack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import net.minecraft.client.main.TestClient;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BilingualSearchTest {
    /**
     * JUnit gives each test method a fresh directory, so packs written by one test never reach
     * another.
     */
    @TempDir
    Path dir;
    /**
     * Action line that adds the Japanese pack; it is rebuilt before each test and passed to run as
     * one step.
     */
    String ja;

    @BeforeEach
    void japanesePack() throws Exception {
        // Three diamond tools share the ダイヤモンドの prefix and the stick is 棒; the search tests below
        // rely on those names.
        ja = "pack " + pack(dir, "ja", "\"Japanese names\"", "assets/minecraft/lang/ja_jp.json",
                "{\"item.minecraft.diamond_sword\":\"ダイヤモンドの剣\",\"item.minecraft.diamond_axe\":\"ダイヤモンドの斧\","
                        + "\"item.minecraft.diamond_pickaxe\":\"ダイヤモンドのツルハシ\",\"item.minecraft.stick\":\"棒\"}");
    }

    @Test
    void eachReloadMergesTheLangFilesOfEveryPackTheLaterPackWinning() throws Exception {
        // Packs a and b both rename the diamond sword in en_us; b is added after a.
        String a = "pack " + pack(dir, "a", "\"A\"", "assets/minecraft/lang/en_us.json", "{\"item.minecraft.diamond_sword\":\"Alpha Blade\"}");
        String b = "pack " + pack(dir, "b", "\"B\"", "assets/minecraft/lang/en_us.json", "{\"item.minecraft.diamond_sword\":\"Beta Blade\"}");
        // Steps run in order: switch to ja_jp, add the Japanese pack, then a and b, then search
        // twice.
        String out = TestClient.run(dir, "lang ja_jp", ja, a, b, "creative beta", "creative alpha");
        // 53 is also the English count with no packs added (next test), so a and b only replace an
        // existing key; 4 is the number of keys in the Japanese file.
        assertTrue(out.contains("Bilingual cache loaded: 53 EN entries, 4 ja_jp entries"), out);
        // The later pack b wins, so the sword is found by its Beta Blade name.
        assertEquals("Creative: [minecraft:diamond_sword]", last(outputs(out, "creative beta").get(0)));
        // Alpha Blade was overwritten by b, so nothing matches "alpha".
        assertEquals("Creative: []", last(outputs(out, "creative alpha").get(0)));
    }

    @Test
    void withOnlyEnglishFilesTheEnglishMapServesBoth() throws Exception {
        String out = TestClient.run(dir, "lang fr_fr");
        // The first load happens while the language is still en_us; after the switch to fr_fr, the
        // missing file is logged and the cache holds 0 fr_fr entries.
        assertTrue(out.contains("Bilingual cache loaded: 53 EN entries (language is en_us)"), out);
        assertTrue(out.contains("Could not find fr_fr.json in resource packs"), out);
        assertTrue(out.contains("Bilingual cache loaded: 53 EN entries, 0 fr_fr entries"), out);
    }

    @Test
    void creativeSearchAlsoFindsItemsByTheirEnglishName() throws Exception {
        String out = TestClient.run(dir, "lang ja_jp", ja, "creative sword", "creative ダイヤ", "creative #stick", "creative #sword");
        // The English word finds the sword even though the game language is ja_jp.
        assertEquals("Creative: [minecraft:diamond_sword]", last(outputs(out, "creative sword").get(0)));
        // The shared Japanese prefix matches all three diamond tools, in the order sword, axe,
        // pickaxe.
        assertEquals("Creative: [minecraft:diamond_sword, minecraft:diamond_axe, minecraft:diamond_pickaxe]", last(outputs(out, "creative ダイヤ").get(0)));
        assertEquals("Creative: []", last(outputs(out, "creative #stick").get(0)));
        assertEquals("Creative: [minecraft:diamond_sword]", last(outputs(out, "creative #sword").get(0)));
    }

    @Test
    void recipeSearchKeepsRecipesWhoseResultMatchesEitherName() throws Exception {
        // The bare "recipes" action, with no query, is expected to list all four results.
        String out = TestClient.run(dir, "lang ja_jp", ja, "recipes sword", "recipes 棒", "recipes arrow", "recipes");
        assertEquals("Recipes: [minecraft:diamond_sword]", last(outputs(out, "recipes sword").get(0)));
        assertEquals("Recipes: [minecraft:stick]", last(outputs(out, "recipes 棒").get(0)));
        // No result has "arrow" in either its English or its Japanese name.
        assertEquals("Recipes: []", last(outputs(out, "recipes arrow").get(0)));
        assertEquals("Recipes: [minecraft:diamond_sword, minecraft:diamond_axe, minecraft:diamond_pickaxe, minecraft:stick]",
                last(outputs(out, "recipes").get(0)));
    }

    /**
     * Returns the last printed line; with no newline, lastIndexOf gives -1 and the whole string
     * comes back.
     */
    private static String last(String output) {
        return output.substring(output.lastIndexOf('\n') + 1);
    }
}
