/*
 * Turns hitboxes on, spawns entities and players, targets one, and checks each box and its colour.
 * A second test edits the config screen and saves. A fresh run on the same directory then draws
 * with the saved colour.
 */
package net.belnorix.mc.ht1box;

import static net.minecraft.client.main.TestClient.outputs;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.main.TestClient;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Ht1boxTest {
    @TempDir
    Path dir;

    @Test
    void eachEntityTypeGetsItsColourAndTheTargetedOneIsFaded() throws Exception {
        // Players carry an optional team colour: a name, a hex value, none, or reset.
        String out = TestClient.run(dir, "hitboxes", "entity arrow 1 64 0", "entity item 2 64 0", "entity ender_pearl 3 64 0",
                "player Red 50 4 64 0 red", "entity zombie 5 64 0", "player Green 50 6 64 0 #00FF00", "player NoTeam 50 7 64 0",
                "player Reset 50 8 64 0 reset", "target 5", "render");
        String frame = outputs(out, "render").get(0);
        // Arrow, item and pearl use their config colours, and the arrow also gets a Point. A team
        // colour replaces white (red gives FF5555); no team and reset stay white. The targeted
        // zombie is white at alpha 7F.
        for (String box : new String[] {"Box (0.75, 64.00, -0.25)-(1.25, 64.50, 0.25) #FFFFBB00", "Point (1.00, 64.00, 0.00) #FFFFBB00 width 2.0",
                "Box (1.88, 64.00, -0.13)-(2.13, 64.25, 0.13) #FF0050FF", "Box (2.88, 64.00, -0.13)-(3.13, 64.25, 0.13) #FF009F30",
                "Box (3.70, 64.00, -0.30)-(4.30, 65.80, 0.30) #FFFF5555", "Box (4.70, 64.00, -0.30)-(5.30, 65.95, 0.30) #7FFFFFFF",
                "Box (5.70, 64.00, -0.30)-(6.30, 65.80, 0.30) #FF00FF00", "Box (6.70, 64.00, -0.30)-(7.30, 65.80, 0.30) #FFFFFFFF",
                "Box (7.70, 64.00, -0.30)-(8.30, 65.80, 0.30) #FFFFFFFF"}) {
            assertTrue(frame.contains(box), box + " in\n" + frame);
        }
        // Counts every Box and Point line, so an extra or missing shape fails even when the nine
        // above are all found.
        assertEquals(16, frame.lines().filter(line -> line.startsWith("Box") || line.startsWith("Point")).count(), frame);
    }

    @Test
    void configScreenSavesTheSettingsThatTheNextStartLoads() throws Exception {
        // Field 3 gets a valid 00ff00, 5 turns the fade off and 2 gets a bad value before Save.
        String out = TestClient.run(dir, "modmenu ht1box", "screen", "type 3 00ff00", "type 5 false", "type 2 bad", "click 6");
        assertEquals("""
                Screen: H1tbox Config
                  0: label "General"
                  1: field "Default Hitbox Color" = "FFFFFF"
                  2: field "Item Hitbox Color" = "0050FF"
                  3: field "Arrow Hitbox Color" = "FFBB00"
                  4: field "Ender Pearl Hitbox Color" = "009F30"
                  5: field "Fade when targeted (50% alpha)" = "true"
                  6: button "Save"
                  7: button "Done\"""", outputs(out, "screen").get(0));
        // The bad field is reported on save.
        assertTrue(outputs(out, "click 6").get(0).startsWith("Invalid value for Item Hitbox Color"), out);
        // The arrow colour is written anyway; 0x00FF00 is 65280 as a plain decimal int.
        assertTrue(Files.readString(dir.resolve("config/ht1box.json")).contains("\"arrowColor\": 65280"), out);

        out = TestClient.run(dir, "hitboxes", "entity arrow 1 64 0", "target 1", "render");
        // The targeted arrow is green at full alpha, #FF00FF00, because the saved fade is off.
        assertTrue(outputs(out, "render").get(0).contains("#FF00FF00"), out);
    }
}
