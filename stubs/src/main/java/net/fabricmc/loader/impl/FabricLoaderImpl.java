// Stand-in for Fabric Loader's implementation: the config directory and the mods' entrypoints.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.knot.Knot;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    @Override
    public Path getConfigDir() {
        // The path comes from the working directory, while Fabric Loader uses the game directory.
        Path dir = Path.of("config").toAbsolutePath();
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public <T> Map<String, T> entrypoints(String key, Class<T> type) {
        Map<String, T> result = new LinkedHashMap<>();
        for (Knot.Mod mod : Knot.MODS) {
            List<String> names = mod.entrypoints().get(key);
            if (names == null || names.isEmpty()) continue;
            try {
                // Only each mod's first listed class is created, while Fabric Loader creates them
                // all.
                Class<?> c = Class.forName(names.get(0), true, Knot.LOADER);
                result.put(mod.id(), type.cast(c.getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not create " + key + " entrypoint of " + mod.id(), e);
            }
        }
        return result;
    }
}
