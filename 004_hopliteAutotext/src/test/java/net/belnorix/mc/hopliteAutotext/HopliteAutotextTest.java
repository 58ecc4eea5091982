/*
 * Feeds chat messages as JSON text components and presses g. The tests check that a run_command
 * click found in chat is stored, and that g later sends the stored command without its leading
 * slash. With nothing stored, g reports an error instead.
 */
package net.belnorix.mc.hopliteAutotext;

import static net.minecraft.client.main.TestClient.outputs;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import net.minecraft.client.main.TestClient;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HopliteAutotextTest {
    @TempDir
    Path dir;

    /**
     * "Game over! " followed by a green "Play again" part whose click runs /play solo.
     */
    static final String PLAY_AGAIN = "chat {\"text\":\"Game over! \",\"extra\":[{\"text\":\"Play again\",\"color\":\"green\","
            + "\"click_event\":{\"action\":\"run_command\",\"command\":\"/play solo\"}}]}";

    @Test
    void gWithNothingStoredShowsTheError() throws Exception {
        String out = TestClient.run(dir, "key g");
        assertEquals("Chat: <#FCC694>[Hoplite-AutoText] <#FF5555>No command is stored yet.", outputs(out, "key g").get(0));
    }

    @Test
    void aCommandOfferedInChatIsStoredAndGSendsItWithoutTheSlash() throws Exception {
        // The later message has no click, so it does not replace the stored command, and the
        // second g sends play solo again.
        String out = TestClient.run(dir, PLAY_AGAIN, "key g", "chat {\"text\":\"Welcome back\"}", "key g");
        assertTrue(outputs(out, PLAY_AGAIN).get(0).contains("Stored command of \"Play again\": /play solo"), out);
        assertTrue(outputs(out, "key g").get(0).startsWith("Command sent: play solo"), out);
        assertTrue(outputs(out, "key g").get(1).startsWith("Command sent: play solo"), out);
    }

    @Test
    void aMessageWithNoClickToRunACommandStoresNothing() throws Exception {
        // A suggest_command click is not a run_command click, so nothing is stored even though its
        // text is a command.
        String out = TestClient.run(dir, "chat {\"text\":\"Try \",\"extra\":[{\"text\":\"/spawn\","
                + "\"click_event\":{\"action\":\"suggest_command\",\"command\":\"/spawn\"}}]}", "key g");
        assertTrue(outputs(out, "key g").get(0).endsWith("No command is stored yet."), out);
    }
}
