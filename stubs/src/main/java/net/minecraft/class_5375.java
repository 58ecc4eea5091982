// Stand-in for Minecraft's PackScreen (class_5375): scans the packs when opened, applies its order when closed.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_5375 extends class_437 {
    private final class_3283 manager;
    public final class_5369 organizer;

    public class_5375(class_3283 manager) {
        super(class_2561.method_43470("Select Resource Packs"));
        this.manager = manager;
        manager.method_14445();
        organizer = new class_5369(manager.enabled());
    }

    @Override
    protected void method_25426() {
        int y = 32;
        for (String id : organizer.ids()) method_37063(new class_339(field_22789 / 2, y += 36, 200, 32, class_2561.method_43470(id)));
    }

    @Override
    public void method_25419() {
        List<String> before = userPacks(manager.enabled());
        List<String> ids = new ArrayList<>(organizer.ids());
        Collections.reverse(ids);
        manager.method_14447(ids);
        if (!userPacks(manager.enabled()).equals(before)) field_22787.method_1513();
        super.method_25419();
    }

    /** The game reloads when the packs the user orders changed: the pinned ones don't count. */
    private static List<String> userPacks(List<class_3288> packs) {
        return packs.stream().filter(p -> !p.method_14465()).map(class_3288::method_14463).toList();
    }
}
