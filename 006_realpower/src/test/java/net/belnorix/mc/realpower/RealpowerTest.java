/*
 * Checks the damage lines added to weapon tooltips, the translated config screen, and the settings
 * it saves for the next start. The last two tests call Power.armor and Damage.calcI directly, and
 * the crit test first sets static Config fields. Expected values come from base damage plus
 * Sharpness, from effects, and from armor points and toughness.
 */
package net.belnorix.mc.realpower;

import static net.belnorix.mc.realpower.Config.ARMOR.*;
import static net.minecraft.client.main.TestClient.outputs;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.client.main.TestClient;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RealpowerTest {
    @TempDir
    Path dir;

    /**
     * Tooltip action for a diamond sword with Sharpness 5.
     */
    static final String SWORD = "tooltip diamond_sword sharpness 5";

    @Test
    void weaponTooltipsShowTheComputedDamage() throws Exception {
        // The broken "{" file still yields the tooltip below.
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("realpower.json"), "{");
        String out = TestClient.run(dir, SWORD, "effect strength 0", SWORD, "effect weakness 1", SWORD, "tooltip stick");
        // Tooltip:\s is the blank line; \s keeps the trailing space that a text block would
        // otherwise strip.
        assertEquals("""
                Tooltip: Diamond Sword
                Tooltip: <#AAAAAA>Sharpness 5
                Tooltip:\s
                Tooltip: <#AAAAAA>Real damage:
                Tooltip: <#FFFF55> 10.0 [5.2]""", outputs(out, SWORD).get(0));
        // 13.0 is 10 plus 3 for Strength I.
        assertTrue(outputs(out, SWORD).get(1).endsWith(" 13.0 [7.384]"), out);
        // 5.0 is 13 minus 8 for Weakness II, with Strength still active.
        assertTrue(outputs(out, SWORD).get(2).endsWith(" 5.0 [2.2]"), out);
        // A stick gets no damage lines.
        assertEquals("Tooltip: Stick", outputs(out, "tooltip stick").get(0));
    }

    @Test
    void configScreenShowsTranslatedSettingsAndSavesThemForTheNextStart() throws Exception {
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("realpower.json"), "");
        // Per the screen dump below, field 3 is hand damage, 23 the target's helmet under Damage
        // II, and 28 Save.
        String out = TestClient.run(dir, "modmenu realpower", "screen", "type 3 2.0", "type 23 netherite", "click 28");
        String screen = outputs(out, "screen").get(0);
        for (String widget : new String[] {"0: label \"General\"", "3: field \"Hand damage\" = \"1.00\"", "8: label \"Damage I\"",
                "18: label \"Damage II\"", "23: field \"Target's helmet\" = \"Diamond\"", "28: button \"Save\""}) {
            assertTrue(screen.contains(widget), widget + " in\n" + screen);
        }
        // The typed "netherite" is saved as the constant name NETHERITE.
        assertTrue(Files.readString(dir.resolve("config/realpower.json")).contains("\"armor_headII\": \"NETHERITE\""));
        // A fresh run reads the saved file: hand damage 2.0 instead of 1.00 raises the damage from
        // 10.0 to 11.0.
        assertTrue(TestClient.run(dir, SWORD).endsWith("Tooltip: <#FFFF55> 11.0 [5.72]\n"));
    }

    @Test
    void armorCountsEachPieceOfEachMaterial() {
        assertEquals(0.0, Power.armor(0, NONE, NONE, NONE, NONE));
        // NONE and null both count as no armor.
        assertEquals(0.0, Power.armor(0, null, null, null, null));
        // Full-set armor points are leather 7, gold 11, chain 12, iron 15; at 0 damage the result
        // is points / 25.
        assertEquals(7 / 25.0, Power.armor(0, LEATHER, LEATHER, LEATHER, LEATHER), 1e-9);
        assertEquals(11 / 25.0, Power.armor(0, GOLD, GOLD, GOLD, GOLD), 1e-9);
        assertEquals(12 / 25.0, Power.armor(0, CHAIN, CHAIN, CHAIN, CHAIN), 1e-9);
        assertEquals(15 / 25.0, Power.armor(0, IRON, IRON, IRON, IRON), 1e-9);
        // Diamond toughness for the set is 8: 20 − 4·10/(8+8) = 17.5 points.
        assertEquals((20 - 10 / 4.0) / 25, Power.armor(10, DIAMOND, DIAMOND, DIAMOND, DIAMOND), 1e-9);
        // Netherite toughness is 12: 20 − 40/20 = 18 points.
        assertEquals((20 - 10 / 5.0) / 25, Power.armor(10, NETHERITE, NETHERITE, NETHERITE, NETHERITE), 1e-9);
        // At 100 damage, iron's 15 − 50 falls below the floor of 15 / 5 = 3 points, giving 3/25.
        assertEquals(15 / 125.0, Power.armor(100, IRON, IRON, IRON, IRON), 1e-9);
    }

    @Test
    void critScalesBeforeSharpnessThenArmorThenProtectionAndTheResultIsRounded() {
        // The exact assertEquals needs calcI to round 7.5978 to three places.
        class_1799 sword = new class_1799(class_1802.field_8802);
        sword.method_57379(class_9334.field_49633, new class_9304(Map.of(new class_6880.class_6883<>(class_1893.field_9118), 5)));
        Config.effectI = false;
        Config.critI = true;
        Config.armor_headI = Config.armor_chestI = Config.armor_legI = Config.armor_bootsI = IRON;
        Config.protI = 4;
        // (6 + 1) * 1.5 + 3 = 13.5; armor takes 33 %, four Protection levels 16 %: 7.5978
        assertEquals(7.598, Damage.calcI(sword));
    }
}
