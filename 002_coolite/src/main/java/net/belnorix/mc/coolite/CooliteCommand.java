/*
 * Registers the client command "coolite", which opens ConfigScreen with field_1755 as its parent.
 */
package net.belnorix.mc.coolite;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_310;

public class CooliteCommand {

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(
            ClientCommandManager.literal("coolite")
                .executes(ctx -> {
                    // Open the screen via the client's task queue
                    class_310.method_1551().execute(() ->
                        class_310.method_1551().method_1507(
                            new ConfigScreen(class_310.method_1551().field_1755)
                        )
                    );
                    // Returns 1, which Brigadier treats as one successful result.
                    return 1;
                })
        );
    }
}
