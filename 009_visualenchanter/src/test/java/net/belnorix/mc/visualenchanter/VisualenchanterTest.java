/*
 * Gives four items, opens the inventory, renders, and keeps only the drawn level numbers. The
 * tests check which enchantment level appears and in what colour. Settings typed into the config
 * screen must carry over to a later run on the same directory.
 */
package net.belnorix.mc.visualenchanter;

import static net.minecraft.client.main.TestClient.outputs;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.main.TestClient;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VisualenchanterTest {
    @TempDir
    Path dir;

    /**
     * Only the Sharpness 5 sword and the Efficiency 4 / Unbreaking 3 pickaxe carry enchantments.
     */
    static final String[] ITEMS = {"give diamond_sword sharpness 5", "give stick", "give diamond_sword", "give diamond_pickaxe efficiency 4 unbreaking 3"};

    static String levels(String out) {
        // Keeps only the Text lines of the first render.
        return String.join("\n", outputs(out, "render").get(0).lines().filter(line -> line.startsWith("Text")).toList());
    }

    String render(String... actions) throws Exception {
        // Steps run in this order: the given actions, then the four gives, with inventory and
        // render last.
        String[] all = new String[actions.length + ITEMS.length + 2];
        System.arraycopy(actions, 0, all, 0, actions.length);
        System.arraycopy(ITEMS, 0, all, actions.length, ITEMS.length);
        all[all.length - 2] = "inventory";
        all[all.length - 1] = "render";
        return levels(TestClient.run(dir, all));
    }

    @Test
    void enchantedItemsShowTheSelectedEnchantmentsLevel() throws Exception {
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("visualenchanter.json"), "{\"select\":\"X\"}");
        // Only the sword's level 5 is drawn, in red.
        assertEquals("Text \"5\" at (161.0,195.0) x0.60 #FFFF0000", render());
    }

    @Test
    void configScreenSelectionColourAndSwitchAreSavedForTheNextStart() throws Exception {
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("visualenchanter.json"), "{");
        // Field 2 selects efficiency, 3 sets green and 4 saves, so the pickaxe's 4 is drawn in
        // green.
        assertEquals("Text \"4\" at (215.0,195.0) x0.60 #FF00FF00", render("modmenu visualenchanter", "type 2 efficiency", "type 3 00ff00", "click 4"));
        // A run with no screen steps reads the saved selection and colour.
        assertEquals("Text \"4\" at (215.0,195.0) x0.60 #FF00FF00", render());
        // false in field 1, once saved, draws no levels at all.
        assertEquals("", render("modmenu visualenchanter", "type 1 false", "click 4"));
    }
}
