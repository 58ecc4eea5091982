/*
 * Passes msg, wrapped by class_2561.method_43470, to method_7353 on the field_1724 of
 * class_310.method_1551().
 */
package net.belnorix.mc.teamviewer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class ChatUtil {

    public static void system(String msg) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        // When field_1724 is null, the message is dropped without error.
        if (player != null) {
            player.method_7353(class_2561.method_43470(msg), false);
        }
    }
}
