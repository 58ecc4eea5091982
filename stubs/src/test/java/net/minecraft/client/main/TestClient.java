// Test helper: starts the stand-in client through the loader in a new JVM, in the given folder, plays the actions
// and returns what it printed.
package net.minecraft.client.main;

import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class TestClient {
    private TestClient() {}

    public static String run(Path dir, String... actions) throws Exception {
        return runMain(dir, List.of(), actions);
    }

    /** Starts the given main class (and its arguments) through the loader, as run.sh does with arguments. */
    public static String runMain(Path dir, List<String> mainAndArgs, String... actions) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                "net.fabricmc.loader.impl.launch.knot.Knot"));
        command.addAll(mainAndArgs);
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            in.write(String.join("\n", actions) + "\n");
        }
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return out;
    }

    /** What each run of the action printed, in order. */
    public static List<String> outputs(String out, String action) {
        List<String> found = new ArrayList<>();
        for (String part : out.split("\n> ")) if (part.startsWith(action + "\n")) found.add(part.substring(action.length() + 1).stripTrailing());
        return found;
    }

    /** Writes a resource pack folder: pack.mcmeta with the description (JSON), then path/content pairs. */
    public static Path pack(Path dir, String name, String descriptionJson, String... files) throws Exception {
        Path root = dir.resolve(name);
        Files.createDirectories(root);
        Files.writeString(root.resolve("pack.mcmeta"), "{\"pack\":{\"pack_format\":64,\"description\":" + descriptionJson + "}}");
        for (int i = 0; i < files.length; i += 2) {
            Files.createDirectories(root.resolve(files[i]).getParent());
            Files.writeString(root.resolve(files[i]), files[i + 1]);
        }
        return root;
    }
}
