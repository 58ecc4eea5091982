// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): the player list, and commands sent to the server.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    public final Map<UUID, class_640> players = new HashMap<>();

    public class_640 method_2871(UUID uuid) {
        return players.get(uuid);
    }

    public void method_45730(String command) {
        System.out.println("Command sent: " + command);
    }
}
