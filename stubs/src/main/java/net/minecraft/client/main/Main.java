// Stand-in for Minecraft's client main: runs the mods' entrypoints, starts the client in a world, then plays the
// user's actions from standard input, one a line, printing what the game shows.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;
import io.netty.buffer.Unpooled;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;

public class Main {
    private static final CommandDispatcher<FabricClientCommandSource> COMMANDS = new CommandDispatcher<>();
    private static Map<String, ModMenuApi> modMenus = Map.of();

    /**
     * The launch arguments are ignored here, whereas Minecraft's client main parses them as
     * options before starting the game.
     */
    public static void main(String[] args) throws IOException {
        class_310 client = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] words = line.split(" ", 2);
            try {
                act(client, words[0], words.length > 1 ? words[1].strip() : "");
            } catch (Exception e) {
                System.out.println("Error: " + (e.getMessage() != null ? e.getMessage() : e));
            }
            client.runTasks();
        }
    }

    /** Runs the client entrypoints, creates the client, registers client commands, fires client-started and the first reload. */
    public static class_310 start() {
        Objects.requireNonNull(class_1802.field_8162, "items");
        FabricLoaderImpl.INSTANCE.entrypoints("client", ClientModInitializer.class).values().forEach(ClientModInitializer::onInitializeClient);
        modMenus = FabricLoaderImpl.INSTANCE.entrypoints("modmenu", ModMenuApi.class);
        class_310 client = new class_310();
        ClientCommandRegistrationCallback.EVENT.invoker().register(COMMANDS, new class_7157() {});
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
        client.method_1513();
        client.runTasks();
        return client;
    }

    private static void act(class_310 client, String action, String rest) throws Exception {
        String[] a = rest.isEmpty() ? new String[0] : rest.split(" +");
        class_746 player = client.field_1724;
        switch (action) {
            case "lang" -> {
                client.method_1526().method_4667(arg(a, 0));
                client.method_1513();
            }
            case "pack", "serverpack" -> {
                class_3283 packs = client.method_1520();
                String id = packs.addFolder(Path.of(arg(a, 0)), action.equals("serverpack"));
                packs.method_14445();
                packs.method_49427(id);
                client.method_1513();
            }
            case "packs" -> System.out.println("Packs: " + client.method_1520().ids());
            case "packscreen" -> client.method_1507(new class_5375(client.method_1520()));
            case "up", "down" -> {
                class_5369 organizer = ((class_5375) screen(client)).organizer;
                class_5369.class_5372 entry = organizer.entry(arg(a, 0));
                boolean up = action.equals("up");
                boolean allowed = up ? entry.method_29663() : entry.method_29664();
                if (allowed) entry.move(up ? -1 : 1);
                System.out.println("Move " + action + " " + a[0] + ": " + allowed + " " + organizer.ids());
            }
            case "modmenu" -> {
                ModMenuApi api = modMenus.get(arg(a, 0));
                if (api == null) throw new IllegalArgumentException("No Mod Menu entrypoint for " + a[0]);
                client.method_1507(api.getModConfigScreenFactory().create(client.field_1755));
            }
            case "screen" -> {
                class_437 screen = screen(client);
                System.out.println("Screen: " + screen.method_25440().getString());
                List<class_339> widgets = screen.method_25396();
                for (int i = 0; i < widgets.size(); i++) System.out.println("  " + i + ": " + widgets.get(i));
            }
            case "type" -> ((class_342) widget(client, arg(a, 0))).method_1852(rest.substring(a[0].length()).strip());
            case "click" -> widget(client, arg(a, 0)).method_25348(0, 0);
            case "close" -> screen(client).method_25419();
            case "render" -> render(client);
            case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
            case "creative" -> {
                class_481 screen = new class_481(player);
                client.method_1507(screen);
                ((class_342) screen.method_25396().get(0)).method_1852(rest);
                System.out.println("Creative: " + screen.method_17577().field_2897.stream().map(s -> s.method_7909().toString()).toList());
            }
            case "recipes" -> {
                class_507 book = new class_507();
                book.searchField().method_1852(rest);
                System.out.println("Recipes: " + book.results.stream().flatMap(c -> c.method_2650().stream())
                        .flatMap(e -> e.results().stream()).map(String::valueOf).toList());
            }
            case "apollo" -> {
                var codec = PayloadTypeRegistry.playS2C().get(class_2960.method_60655("lunar", "apollo"));
                if (codec == null) throw new IllegalArgumentException("Nothing is registered for lunar:apollo");
                ClientPlayNetworking.receive(codec.decode(new class_9129(Unpooled.wrappedBuffer(HexFormat.of().parseHex(arg(a, 0))))));
            }
            case "command" -> {
                try {
                    COMMANDS.execute(rest, new FabricClientCommandSource() {});
                } catch (CommandSyntaxException e) {
                    player.method_7353(class_2561.method_43470(e.getMessage()).method_27692(class_124.field_1061), false);
                }
            }
            case "chat" -> {
                class_2561 message = class_2561.fromJson(JsonParser.parseString(rest));
                ClientReceiveMessageEvents.GAME.invoker().onReceiveGameMessage(message, false);
                player.method_7353(message, false);
            }
            case "key" -> {
                if (arg(a, 0).length() != 1) throw new IllegalArgumentException("Unknown key: " + a[0]);
                class_304.onKeyPressed(Character.toUpperCase(a[0].charAt(0)));
                ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            }
            case "player" -> {
                class_1657 other = new class_1657(arg(a, 0), a.length >= 5 ? pos(a, 2) : new class_243(2, 64, 0));
                String colour = a.length > 5 ? a[5] : null;
                class_2561 display = colour != null && colour.startsWith("#") ? class_2561.method_43470(a[0]).method_54663(Integer.parseInt(colour.substring(1), 16)) : null;
                class_268 team = colour != null && display == null ? new class_268(class_124.method_533(colour)) : null;
                client.method_1562().players.put(other.method_5667(), new class_640(a[0], Integer.parseInt(arg(a, 1)), display, team));
                spawn(client, other);
            }
            case "entity" -> spawn(client, switch (arg(a, 0)) {
                case "arrow" -> new class_1667(pos(a, 1));
                case "item" -> new class_1542(pos(a, 1));
                case "ender_pearl" -> new class_1684(pos(a, 1));
                case "zombie" -> new class_1297("zombie", 0.6, 1.95, pos(a, 1));
                default -> throw new IllegalArgumentException("Unknown entity type: " + a[0]);
            });
            case "hitboxes" -> System.out.println("Hitboxes: " + (client.field_1690.hitboxes = !client.field_1690.hitboxes));
            case "target" -> client.field_1692 = client.field_1687.entities.get(Integer.parseInt(arg(a, 0)) - 1);
            case "effect" -> {
                class_1291 effect = switch (arg(a, 0)) {
                    case "strength" -> class_1294.field_5910;
                    case "weakness" -> class_1294.field_5911;
                    default -> throw new IllegalArgumentException("Unknown effect: " + a[0]);
                };
                player.effects.put(effect, new class_1293(effect, Integer.parseInt(arg(a, 1))));
            }
            case "tooltip" -> stack(a).method_7950().forEach(line -> System.out.println("Tooltip: " + class_2561.show(line)));
            case "give" -> {
                if (!player.method_31548().method_7394(stack(a))) throw new IllegalArgumentException("The inventory is full");
            }
            case "inventory" -> client.method_1507(new class_490(player));
            default -> throw new IllegalArgumentException("Unknown action: " + action);
        }
    }

    private static void render(class_310 client) {
        class_332 context = new class_332();
        // With a screen open only the screen is drawn and the HUD callback is skipped; Minecraft
        // still renders the world and the HUD beneath an open screen.
        if (client.field_1755 != null) {
            client.field_1755.method_52752(context);
            client.field_1755.method_25394(context, 0, 0, 0f);
            return;
        }
        class_12075 camera = new class_12075(client.field_1724.method_73189());
        class_1007 players = new class_1007();
        class_12155 hitboxes = new class_12155();
        // Only players are passed to an entity renderer here; Minecraft renders every visible
        // entity, not just players.
        for (class_1297 entity : client.field_1687.entities) {
            if (entity instanceof class_1657 player) players.method_4213(players.state(player, camera), new class_4587(), new class_11659(), camera);
            if (client.field_1690.hitboxes) hitboxes.method_75432(entity, 1.0f, false);
        }
        HudRenderCallback.EVENT.invoker().onHudRender(context, class_9779.field_51955);
    }

    private static String arg(String[] a, int i) {
        if (i >= a.length) throw new IllegalArgumentException("Missing argument " + (i + 1));
        return a[i];
    }

    private static class_243 pos(String[] a, int from) {
        return new class_243(Double.parseDouble(arg(a, from)), Double.parseDouble(arg(a, from + 1)), Double.parseDouble(arg(a, from + 2)));
    }

    private static void spawn(class_310 client, class_1297 entity) {
        client.field_1687.entities.add(entity);
        System.out.println("Entity " + client.field_1687.entities.size() + ": " + entity.type + " at " + entity.method_73189());
    }

    private static class_437 screen(class_310 client) {
        if (client.field_1755 == null) throw new IllegalArgumentException("No screen is open");
        return client.field_1755;
    }

    private static class_339 widget(class_310 client, String index) {
        return screen(client).method_25396().get(Integer.parseInt(index));
    }

    /** A stack of the named item, with the enchantments and levels that follow. */
    private static class_1799 stack(String[] a) {
        class_2960 id = class_2960.method_60654(arg(a, 0));
        class_1792 item = class_7923.field_41178.method_63535(id);
        if (item == class_1802.field_8162 && !id.path().equals("air")) throw new IllegalArgumentException("Unknown item: " + id);
        class_1799 stack = new class_1799(item);
        Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>();
        for (int i = 1; i < a.length; i += 2) {
            levels.put(new class_6880.class_6883<>(new class_5321<>(class_2960.method_60654(a[i]))), Integer.parseInt(arg(a, i + 1)));
        }
        if (!levels.isEmpty()) stack.method_57379(class_9334.field_49633, new class_9304(levels));
        return stack;
    }
}
