// Stand-in for Minecraft's ClientPlayerEntity (class_746): the local player: its chat, effects and connection.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_746 extends class_1657 {
    public final class_634 field_3944;
    public final Map<class_1291, class_1293> effects = new HashMap<>();

    public class_746(String name, class_634 networkHandler) {
        super(name, new class_243(0, 64, 0));
        this.field_3944 = networkHandler;
    }

    /**
     * Only prints; Minecraft shows the message in the chat box or, for an overlay, the action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "Action bar: " : "Chat: ") + class_2561.show(message));
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }
}
