/*
 * Sends cooldown messages as apollo actions, each the hex bytes of a protobuf Any, and checks the
 * HUD frames printed by render. It also calls ApolloMessageDispatcher.handle directly and reads
 * its effect on the static CooldownManager.COOLDOWNS and CustomModelDataStore. The remaining tests
 * cover the coolite command and the config screen that edits, clamps and saves
 * config/coolite.json. display and apollo build the messages, and outputs splits the log so each
 * render's frame can be checked on its own.
 */
package net.belnorix.mc.coolite;

import static net.minecraft.client.main.TestClient.outputs;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.Duration;
import com.google.protobuf.Message;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;
import java.util.List;
import lunarclient.apollo.common.v1.IconOuterClass;
import lunarclient.apollo.cooldown.v1.Schema;
import net.minecraft.client.main.TestClient;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CooliteTest {
    @TempDir
    Path dir;

    /**
     * Duration is seconds plus nanos; the icon is an item stack with a name and custom model data.
     */
    static Schema.DisplayCooldownMessage display(String name, int seconds, int nanos, String item, int modelData) {
        var icon = IconOuterClass.Icon.newBuilder().setItemStack(IconOuterClass.ItemStackIcon.newBuilder().setItemName(item).setCustomModelData(modelData));
        return Schema.DisplayCooldownMessage.newBuilder().setName(name)
                .setDuration(Duration.newBuilder().setSeconds(seconds).setNanos(nanos)).setIcon(icon).build();
    }

    static String apollo(Message message) {
        // Any.pack stores the type URL with the bytes, which lets the receiving side route each
        // message by its type.
        return "apollo " + HexFormat.of().formatHex(Any.pack(message).toByteArray());
    }

    @Test
    void apolloMessagesUpdateTheCooldownsTheHudDraws() throws Exception {
        // Order: a 15 s Pearl, a 100 s cooldown for an unknown item, a short payload the test
        // expects not to parse, removal of Pearl, then a reset, with a render after each step.
        String out = TestClient.run(dir, apollo(display("Pearl", 15, 0, "ender_pearl", 7)), "render",
                apollo(display("Sword", 100, 0, "nothing_known", 0)), "render",
                "apollo 0a05", "render",
                apollo(Schema.RemoveCooldownMessage.newBuilder().setName("Pearl").build()), "render",
                apollo(Schema.ResetCooldownsMessage.getDefaultInstance()), "render");
        List<String> frames = outputs(out, "render");
        // Model data 7 from the message shows up on the drawn icon.
        assertTrue(frames.get(0).contains("Item minecraft:ender_pearl model data [7.0] at (48.0,27.0) x1.00"), out);
        // The timer has one decimal; 14.x or 15.x allows for time passing before the frame is
        // drawn.
        assertTrue(frames.get(0).matches("(?s).*Text \"1[45]\\.\\d\" at .* x0\\.50 #FFFFFFFF.*"), out);
        // An item name that is not known is drawn as a diamond sword.
        assertTrue(frames.get(1).contains("Item minecraft:ender_pearl") && frames.get(1).contains("Item minecraft:diamond_sword"), out);
        // ApolloCommonReceiver logs this warning and returns before any listener runs.
        assertTrue(out.contains("Dropped an Apollo payload that does not parse"), out);
        // With the quoted timer digits removed, frame 2 equals frame 1, so the dropped payload
        // changed no cooldown.
        assertEquals(frames.get(1).replaceAll("\"[\\d.]+\"", ""), frames.get(2).replaceAll("\"[\\d.]+\"", ""));
        assertFalse(frames.get(3).contains("ender_pearl"), out);
        // Removal goes by name, so the Sword cooldown stays.
        assertTrue(frames.get(3).contains("Item minecraft:diamond_sword"), out);
        // Reset clears every cooldown, and the frame prints nothing.
        assertEquals("", frames.get(4));
    }

    @Test
    void dispatcherRoutesByTypeAndCountsNanosInTheDuration() throws Exception {
        // 1 s plus 500 000 000 ns is expected as 1500 ms; Ender_Pearl is stored as
        // minecraft:ender_pearl.
        ApolloMessageDispatcher.handle(Any.pack(display("Dash", 1, 500_000_000, "Ender_Pearl", 3)));
        assertEquals(1500, CooldownManager.COOLDOWNS.get("Dash").duration);
        assertEquals(3, CustomModelDataStore.get("minecraft:ender_pearl"));
        ApolloMessageDispatcher.handle(Any.pack(display("Zero", 1, 0, "stick", 0)));
        // Model data 0 stores nothing, so get gives null.
        assertNull(CustomModelDataStore.get("minecraft:stick"));
        ApolloMessageDispatcher.handle(Any.pack(Duration.newBuilder().setSeconds(5).build()));
        ApolloMessageDispatcher.handle(Any.pack(Schema.RemoveCooldownMessage.newBuilder().setName("Dash").build()));
        // Only Zero remains: Dash was removed and the bare Duration added no cooldown.
        assertEquals(List.of("Zero"), List.copyOf(CooldownManager.COOLDOWNS.keySet()));
    }

    @Test
    void hudFollowsTheConfiguredOffsetScaleAndDirectionAndHidesWithF1() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/coolite.json"), "{\"offsetX\":500,\"offsetY\":0,\"scale\":2.0,\"direction\":\"L\"}");
        String out = TestClient.run(dir, apollo(display("A", 60, 0, "stick", 0)), apollo(display("B", 60, 0, "apple", 0)), "render", "f1", "render");
        List<String> frames = outputs(out, "render");
        // Direction L places the two icons 40 apart on x at scale 2.
        assertTrue(frames.get(0).contains(" at (240.0,0.0) x2.00") && frames.get(0).contains(" at (200.0,0.0) x2.00"), out);
        // Text scale is half the HUD scale: x0.50 at scale 1 in the first test, x1.00 at scale 2
        // here.
        assertTrue(frames.get(0).contains("x1.00 #FFFFFFFF"), out);
        // After f1 the HUD draws nothing.
        assertEquals("", frames.get(1));
    }

    @Test
    void cooliteCommandOpensTheConfigScreen() throws Exception {
        String out = TestClient.run(dir, "command coolite", "command nope");
        // The command opens the config screen and plays the button click sound.
        assertEquals("Screen: Coolite Config\nSound: minecraft:ui.button.click pitch 1.0", outputs(out, "command coolite").get(0));
        // An unknown command gets the dispatcher's error in red chat.
        assertEquals("Chat: <#FF5555>Unknown or incomplete command: nope", outputs(out, "command nope").get(0));
    }

    @Test
    void configScreenEditsClampsTogglesAndSaves() throws Exception {
        // Fields 3, 4 and 5 are X, Y and Scale, as the screen dump below shows; click 6 leaves
        // direction L in the saved file.
        TestClient.run(dir, "modmenu coolite", "type 3 1500", "type 4 abc", "type 5 0", "click 6", "click 8");
        JsonObject saved = JsonParser.parseString(Files.readString(dir.resolve("config/coolite.json"))).getAsJsonObject();
        // 1500 is held to 1000.
        assertEquals(1000, saved.get("offsetX").getAsInt());
        // "abc" leaves Y at 100, the same value a file without offsetY shows below.
        assertEquals(100, saved.get("offsetY").getAsInt());
        // Scale 0 is raised to 0.1.
        assertEquals(0.1f, saved.get("scale").getAsFloat());
        assertEquals("L", saved.get("direction").getAsString());

        // Out-of-range values in the file are clamped when loaded: X 1500 shows as 1000 and scale
        // 0 as 0.10.
        Files.writeString(dir.resolve("config/coolite.json"), "{\"offsetX\":1500,\"scale\":0}");
        String out = TestClient.run(dir, "modmenu coolite", "screen", "click 0", "screen", "click 7", "render");
        assertTrue(outputs(out, "screen").get(0).contains("3: field \"X\" = \"1000\"\n  4: field \"Y\" = \"100\"\n  5: field \"Scale\" = \"0.10\""), out);
        // After click 0, the X field reads 100.
        assertTrue(outputs(out, "screen").get(1).contains("3: field \"X\" = \"100\""), out);
        assertTrue(outputs(out, "click 7").get(0).startsWith("Screen: Coolite Config"), out);
        // The sword is drawn at the same spot and scale as the pearl in the first test.
        assertTrue(outputs(out, "render").get(0).contains("Item minecraft:diamond_sword at (48.0,27.0) x1.00"), out);
    }
}
