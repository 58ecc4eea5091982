package net.belnorix.mc.serverpackoverlay;

import static net.minecraft.client.main.TestClient.outputs;
import static net.minecraft.client.main.TestClient.pack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import java.nio.file.Path;
import net.minecraft.class_2561;
import net.minecraft.client.main.TestClient;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerpackoverlayTest {
    @TempDir
    Path dir;

    /**
     * Builds an action line from the action word and what pack returns for a new pack with this
     * name and JSON description.
     */
    String add(String action, String name, String description) throws Exception {
        return action + " " + pack(dir, name, description);
    }

    @Test
    void markedPacksMoveJustAboveTheServerPackAndResourcesReloadOnlyOnChange() throws Exception {
        String server = add("serverpack", "S", "\"Server\"");
        String out = TestClient.run(dir, add("pack", "U", "\"Plain\""), add("pack", "M", "\"§kSPO Marked\""),
                add("pack", "J", "{\"text\":\"\",\"extra\":[{\"text\":\"SPO\",\"obfuscated\":true},\" Json\"]}"), server,
                "packs", "packscreen", "close");
        // Adding S reloads resources; the marked M and J follow server/S in the order they were
        // added, and plain U stays before it.
        assertEquals("Reloading resources: [vanilla, file/U, server/S, file/M, file/J]", outputs(out, server).get(0));
        assertEquals("Packs: [vanilla, file/U, server/S, file/M, file/J]", outputs(out, "packs").get(0));
        // Closing the pack screen with nothing changed does not reload.
        assertFalse(outputs(out, "close").get(0).contains("Reloading"), out);
    }

    @Test
    void severalMarkedPacksKeepTheirOrderAboveTheLastPinnedPack() throws Exception {
        String out = TestClient.run(dir, add("pack", "M1", "\"§kSPO 1\""), add("serverpack", "S1", "\"Server 1\""),
                add("pack", "U", "\"Plain\""), add("pack", "M2", "\"§kSPO 2\""), add("serverpack", "S2", "\"Server 2\""), "packs");
        // Both marked packs move past the last server pack, S2, and keep the order they were added
        // in.
        assertEquals("Packs: [vanilla, server/S1, file/U, server/S2, file/M1, file/M2]", outputs(out, "packs").get(0));
    }

    @Test
    void inThePackScreenMarkedPacksPassThePinnedPackButNotTheEnds() throws Exception {
        // The screen lists packs in reverse, top first: M, S, U, vanilla.
        String out = TestClient.run(dir, add("pack", "U", "\"Plain\""), add("serverpack", "S", "\"Server\""), add("pack", "M", "\"§kSPO\""),
                "packscreen", "up file/M", "up file/U", "down file/M", "down file/M", "down file/M", "down file/M");
        // M is already at the top, so it cannot move up.
        assertEquals("Move up file/M: false [file/M, server/S, file/U, vanilla]", outputs(out, "up file/M").get(0));
        // A plain pack cannot pass the server pack.
        assertEquals("Move up file/U: false [file/M, server/S, file/U, vanilla]", outputs(out, "up file/U").get(0));
        // M moves down past S, U and vanilla one step at a time; the fourth move fails at the
        // bottom.
        assertEquals("""
                Move down file/M: true [server/S, file/M, file/U, vanilla]
                Move down file/M: true [server/S, file/U, file/M, vanilla]
                Move down file/M: true [server/S, file/U, vanilla, file/M]
                Move down file/M: false [server/S, file/U, vanilla, file/M]""", String.join("\n", outputs(out, "down file/M")));
    }

    @Test
    void markerIsASectionCodeOrAnObfuscatedSpoPart() {
        assertTrue(SpoMarker.isMarked(text("\"§kSPO pack\"")));
        assertFalse(SpoMarker.isMarked(text("\"SPO pack\"")));
        assertFalse(SpoMarker.isMarked(text("\"My §kSPO pack\"")));
        assertTrue(SpoMarker.isMarked(text("{\"text\":\"\",\"extra\":[{\"text\":\"SPO\",\"obfuscated\":true},\" pack\"]}")));
        assertFalse(SpoMarker.isMarked(text("{\"text\":\"\",\"extra\":[\"SP\",{\"text\":\"O pack\",\"obfuscated\":true}]}")));
        assertFalse(SpoMarker.isMarked(text("{\"text\":\"My \",\"extra\":[{\"text\":\"SPO\",\"obfuscated\":true}]}")));
    }

    /**
     * Parses the JSON with Gson, then converts it with class_2561.fromJson.
     */
    private static class_2561 text(String json) {
        return class_2561.fromJson(JsonParser.parseString(json));
    }
}
