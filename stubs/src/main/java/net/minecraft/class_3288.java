// Stand-in for Minecraft's ResourcePackProfile (class_3288): a pack's id, description, pinned flag and files.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

public class class_3288 {
    private final String id;
    private final class_2561 description;
    private final boolean pinned;
    private final Path root;

    /** A pack folder (pack.mcmeta, assets/...), or with no root the built-in pack: the game's and the mods' own assets. */
    public class_3288(String id, class_2561 description, boolean pinned, Path root) {
        this.id = id;
        this.description = description;
        this.pinned = pinned;
        this.root = root;
    }

    static class_3288 read(String id, Path root, boolean pinned) {
        try {
            var meta = JsonParser.parseString(Files.readString(root.resolve("pack.mcmeta"))).getAsJsonObject().getAsJsonObject("pack");
            // Only the description is read here; the game also reads the pack format to judge
            // whether the pack is compatible.
            return new class_3288(id, class_2561.fromJson(meta.get("description")), pinned, root);
        } catch (IOException e) {
            throw new UncheckedIOException("No pack.mcmeta in " + root, e);
        }
    }

    public String method_14463() {
        return id;
    }

    public class_2561 method_14459() {
        return description;
    }

    public boolean method_14465() {
        return pinned;
    }

    public List<class_3298> resources(class_2960 id) {
        String path = "assets/" + id.namespace() + "/" + id.path();
        List<class_3298> found = new ArrayList<>();
        try {
            if (root == null) {
                for (URL url : Collections.list(class_3288.class.getClassLoader().getResources(path))) found.add(new class_3298(url::openStream));
            } else if (Files.isRegularFile(root.resolve(path))) {
                found.add(new class_3298(() -> Files.newInputStream(root.resolve(path))));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    public Set<String> namespaces() {
        Set<String> namespaces = new TreeSet<>();
        if (root != null && Files.isDirectory(root.resolve("assets"))) {
            try (Stream<Path> dirs = Files.list(root.resolve("assets"))) {
                dirs.forEach(dir -> namespaces.add(dir.getFileName().toString()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return namespaces;
    }
}
