// Stand-in for Fabric Loader's Knot launcher: reads every fabric.mod.json, applies the mods' mixins, starts the game.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;

public final class Knot {
    public record Mod(String id, Map<String, List<String>> entrypoints, List<String> mixins) {}

    public static final List<Mod> MODS = new ArrayList<>();
    public static ClassLoader LOADER;

    /**
     * Unlike Fabric Loader, there is no mods folder and no dependency or version check; only
     * fabric.mod.json files on the class path count.
     */
    public static void main(String[] args) throws Throwable {
        ClassLoader parent = Knot.class.getClassLoader();
        for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            try (var in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                Map<String, List<String>> entrypoints = new LinkedHashMap<>();
                if (json.has("entrypoints")) {
                    for (var e : json.getAsJsonObject("entrypoints").entrySet()) {
                        List<String> names = new ArrayList<>();
                        // Entries are read only as strings, while fabric.mod.json also allows
                        // objects with adapter and value, which getAsString rejects.
                        for (JsonElement n : e.getValue().getAsJsonArray()) names.add(n.getAsString());
                        entrypoints.put(e.getKey(), names);
                    }
                }
                List<String> mixins = new ArrayList<>();
                // Object entries with config and environment, which fabric.mod.json allows, fail
                // here too.
                if (json.has("mixins")) for (JsonElement n : json.getAsJsonArray("mixins")) mixins.add(n.getAsString());
                MODS.add(new Mod(json.get("id").getAsString(), entrypoints, mixins));
            }
        }

        KnotClassLoader loader = new KnotClassLoader(parent);
        LOADER = loader;
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (Mod mod : MODS) for (String config : mod.mixins()) Mixins.addConfiguration(config);
        MixinServiceKnot.gotoPhase(MixinEnvironment.Phase.INIT);
        MixinServiceKnot.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        List<Config> configs = new ArrayList<>(Mixins.getConfigs());
        loader.transformer = MixinServiceKnot.createTransformer();

        String mainClass = args.length > 0 ? args[0] : "net.minecraft.client.main.Main";
        String[] rest = args.length > 0 ? Arrays.copyOfRange(args, 1, args.length) : args;
        Thread.currentThread().setContextClassLoader(loader);
        Class<?> main = Class.forName(mainClass, false, loader);
        // Loading the main class prepared the configs; load (not initialise) every target now, so a hook that misses fails at start.
        for (Config config : configs) for (String target : config.getConfig().getTargets()) Class.forName(target, false, loader);
        try {
            main.getMethod("main", String[].class).invoke(null, (Object) rest);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
