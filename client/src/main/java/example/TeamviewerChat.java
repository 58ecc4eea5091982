// Example for 008_teamviewer: starts the stand-in client with the local player in a world, then shows each
// argument in the player's chat through ChatUtil.system. Run: ./run.sh example.TeamviewerChat "Hello" "Team ready"
package example;

import net.belnorix.mc.teamviewer.ChatUtil;
import net.minecraft.client.main.Main;

public class TeamviewerChat {
    public static void main(String[] args) {
        Main.start();
        for (String message : args) ChatUtil.system(message);
    }
}
