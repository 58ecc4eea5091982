/*
 * Places six other players with pings and positions, renders once, and checks the ping and name
 * labels drawn above them.
 */
package net.belnorix.mc.headping;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import net.minecraft.client.main.TestClient;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HeadpingTest {
    @TempDir
    Path dir;

    @Test
    void otherPlayersGetAPingLabelColouredByPingWithin64Blocks() throws Exception {
        // Each player line gives a name, a ping, then x y z, as the label positions show. Edge, at
        // 64 on x, keeps its labels; Far, at 65 on z, gets none.
        String out = TestClient.run(dir, "player A 49 1 64 0", "player B 50 2 64 0", "player C 120 3 64 0", "player D 300 4 64 0",
                "player Edge 10 64 64 0", "player Far 10 0 64 65", "render");
        // Colour bands: 49 and 10 are green, 50 yellow, 120 red and 300 dark red. The ping line
        // sits 0.32 above the name line.
        assertEquals("""
                Label §7Ping: <#55FF55>49ms at (1.00, 66.62, 0.00)
                Label A at (1.00, 66.30, 0.00)
                Label §7Ping: <#FFFF55>50ms at (2.00, 66.62, 0.00)
                Label B at (2.00, 66.30, 0.00)
                Label §7Ping: <#FF5555>120ms at (3.00, 66.62, 0.00)
                Label C at (3.00, 66.30, 0.00)
                Label §7Ping: <#AA0000>300ms at (4.00, 66.62, 0.00)
                Label D at (4.00, 66.30, 0.00)
                Label §7Ping: <#55FF55>10ms at (64.00, 66.62, 0.00)
                Label Edge at (64.00, 66.30, 0.00)""", TestClient.outputs(out, "render").get(0));
    }
}
