// Stand-in for Minecraft's Resource (class_3298): one file of one pack.
package net.minecraft;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class class_3298 {
    private final Opener opener;

    public class_3298(Opener opener) {
        this.opener = opener;
    }

    public InputStream method_14482() throws IOException {
        return opener.open();
    }

    /** The file as a lang map; a broken file counts as empty, as the game only logs it. */
    @SuppressWarnings("unchecked")
    Map<String, String> lang() {
        try (var reader = new InputStreamReader(method_14482(), StandardCharsets.UTF_8)) {
            Map<String, String> map = new Gson().fromJson(reader, Map.class);
            return map == null ? Map.of() : map;
        } catch (Exception e) {
            System.out.println("Skipping a broken lang file: " + e.getMessage());
            return Map.of();
        }
    }

    public interface Opener {
        InputStream open() throws IOException;
    }
}
