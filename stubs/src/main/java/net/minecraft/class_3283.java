// Stand-in for Minecraft's ResourcePackManager (class_3283): the known packs and the enabled ones, lowest first.
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_3283 {
    private final Map<String, Path> folders = new LinkedHashMap<>();
    private final Set<String> serverIds = new HashSet<>();
    private Map<String, class_3288> profiles = new LinkedHashMap<>();
    private List<class_3288> field_14225 = new ArrayList<>();

    /** Makes a pack folder known to the next scan; the server's pack is pinned on top. */
    public String addFolder(Path folder, boolean server) {
        String id = (server ? "server/" : "file/") + folder.getFileName();
        folders.put(id, folder);
        if (server) serverIds.add(id);
        return id;
    }

    /** Rescans the known folders; one that can't be read is logged and left out, as the game does. */
    public void method_14445() {
        List<String> enabled = ids();
        profiles = new LinkedHashMap<>();
        profiles.put("vanilla", new class_3288("vanilla", class_2561.method_43470("The default look of the game"), false, null));
        folders.entrySet().removeIf(folder -> {
            try {
                profiles.put(folder.getKey(), class_3288.read(folder.getKey(), folder.getValue(), serverIds.contains(folder.getKey())));
                return false;
            } catch (RuntimeException e) {
                System.out.println("Skipped pack " + folder.getKey() + ": " + e.getMessage());
                return true;
            }
        });
        method_14447(enabled);
    }

    public void method_14447(Collection<String> ids) {
        List<class_3288> list = new ArrayList<>();
        for (String id : ids) if (profiles.containsKey(id) && !list.contains(profiles.get(id))) list.add(profiles.get(id));
        if (!list.contains(profiles.get("vanilla"))) list.add(0, profiles.get("vanilla"));
        field_14225 = list;
    }

    /** Enables a pack: a pinned one on top, any other just below the pinned packs on top. */
    public boolean method_49427(String id) {
        class_3288 profile = profiles.get(id);
        if (profile == null || field_14225.contains(profile)) return false;
        List<class_3288> list = new ArrayList<>(field_14225);
        int at = list.size();
        while (!profile.method_14465() && at > 0 && list.get(at - 1).method_14465()) at--;
        list.add(at, profile);
        field_14225 = list;
        return true;
    }

    public List<class_3288> enabled() {
        return field_14225;
    }

    public List<String> ids() {
        return field_14225.stream().map(class_3288::method_14463).toList();
    }
}
