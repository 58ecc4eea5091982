// Stand-in for Minecraft's client (class_310): the local player in a world, the open screen, the task queue and resource reloads.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.impl.launch.knot.Knot;

public class class_310 {
    private static class_310 instance;

    public class_437 field_1755;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    public class_638 field_1687 = new class_638();
    public final class_315 field_1690 = new class_315();
    public class_1297 field_1692;

    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_1076 languageManager = new class_1076();
    private final class_1144 soundManager = new class_1144();
    private final class_1041 window = new class_1041(480, 270);
    private final class_3283 resourcePackManager = new class_3283();
    private final class_634 networkHandler = new class_634();
    private boolean reloadPending;

    public class_310() {
        instance = this;
        // The player and world are set from construction in this stub; in the game both stay null
        // until a world is joined.
        field_1724 = new class_746("Player", networkHandler);
        resourcePackManager.method_14445();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // Printing the title is this stub's own; the game's setScreen prints nothing, and it
            // also tells the old screen that it was removed.
            System.out.println("Screen: " + screen.method_25440().getString());
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
    }

    public class_1076 method_1526() {
        return languageManager;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_3283 method_1520() {
        return resourcePackManager;
    }

    /** Asks for a reload; like the game's, requests made before it runs share one reload. */
    public void method_1513() {
        reloadPending = true;
    }

    /** The work the game does between two actions: queued tasks, then a requested reload. */
    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (reloadPending) {
            reloadPending = false;
            reload();
        }
    }

    private void reload() {
        List<class_3288> packs = resourcePackManager.enabled();
        System.out.println("Reloading resources: " + packs.stream().map(class_3288::method_14463).toList());
        class_3300 manager = id -> {
            List<class_3298> found = new ArrayList<>();
            for (class_3288 pack : packs) found.addAll(pack.resources(id));
            return found;
        };
        Set<String> namespaces = new LinkedHashSet<>(List.of("minecraft"));
        Knot.MODS.forEach(mod -> namespaces.add(mod.id()));
        packs.forEach(pack -> namespaces.addAll(pack.namespaces()));
        Map<String, String> translations = new HashMap<>();
        for (String code : new LinkedHashSet<>(List.of("en_us", languageManager.method_4669()))) {
            for (String namespace : namespaces) {
                for (class_3298 resource : manager.method_14489(class_2960.method_60655(namespace, "lang/" + code + ".json"))) {
                    translations.putAll(resource.lang());
                }
            }
        }
        class_2477.translations = translations;
        ResourceManagerHelper.get(class_3264.field_14188).reload(manager);
    }
}
