/*
 * Starts the client once and checks the start-up line each mod logs, that no exception is printed,
 * how an unknown action is reported, and that the Coolite config screen opens. A second test runs
 * the TeamviewerChat example through its main method.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.main.TestClient;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientStartTest {
    @TempDir
    Path dir;

    @Test
    void allNineModsStartWithTheirMixinsAndTheClientTakesActions() throws Exception {
        // fly is not a known action; the run goes on to the later steps.
        String out = TestClient.run(dir, "fly away", "modmenu coolite", "screen");
        for (String line : List.of("Bilingual Creative Search mod loaded!", "[Coolite] Client initializing", "HeadPing initialized!",
                "Ht1box loaded", "[realpower] Enabled mod!", "[ServerPackOverlay] Enabled.", "[VisualEnchanter] Enabled mod!")) {
            assertTrue(out.contains(line), line + " in\n" + out);
        }
        // Fails on the word Exception anywhere in the log.
        assertFalse(out.contains("Exception"), out);
        assertEquals("Error: Unknown action: fly", TestClient.outputs(out, "fly away").get(0));
        // The default scale shows as 1.00.
        assertTrue(TestClient.outputs(out, "screen").get(0).contains("5: field \"Scale\" = \"1.00\""), out);
    }

    @Test
    void teamviewerExampleShowsEachMessageInThePlayersChat() throws Exception {
        // runMain starts the named class and passes the remaining items as its arguments.
        String out = TestClient.runMain(dir, List.of("example.TeamviewerChat", "Hello", "Team ready"));
        // Each argument becomes one chat line, in order, at the end of the log.
        assertTrue(out.endsWith("Chat: Hello\nChat: Team ready\n"), out);
    }
}
