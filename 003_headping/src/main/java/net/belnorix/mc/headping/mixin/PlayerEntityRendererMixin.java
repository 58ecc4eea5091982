/*
 * Adds a ping label above rendered players by injecting at the start of a player render method.
 * The hook reads the render state, resolves its entity id through findEntryById, colors the ping
 * with getPingColor, and queues the text on a pushed and popped matrix.
 */
package net.belnorix.mc.headping.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {

    /**
     * The trailing wildcard matches any overload of this method name.
     */
    @Inject(method = "method_4213*", at = @At("HEAD"))
    private void pingmod$renderPingLabel(
            class_10055 state,
            class_4587 matrices,
            class_11659 queue,
            class_12075 camera,
            CallbackInfo ci
    ) {
        class_310 client = class_310.method_1551();

        // 未接続なら終了
        if (client.method_1562() == null) return;

        // Returns with no label when field_53334 is set or field_53332 exceeds 4096.0; the same
        // field_53332 value is passed to the queue call below.
        if (state.field_53334) return;
        if (state.field_53332 > 4096.0) return;

        class_640 entry = findEntryById(client, state.field_53528);
        if (entry == null) return;

        int ping = entry.method_2959();
        int color = getPingColor(ping);

        class_2561 pingText =
                class_2561.method_43470("§7Ping: ")
                        .method_10852(
                                class_2561.method_43470(ping + "ms")
                                        .method_27694(s -> s.method_36139(color))
                        );

        // The push and the pop at the end confine the upward offset to this label.
        matrices.method_22903();
        matrices.method_22904(0.0, 0.32343748211860657, 0.0); // 少し上

        queue.method_73482(
                matrices,
                state.field_53338,
                0,
                pingText,
                true,
                state.field_61820,
                state.field_53332,
                camera
        );

        matrices.method_22909();
    }

    @Unique
    private class_640 findEntryById(class_310 client, int entityId) {
        // ★ここで必ず null チェック
        if (client.field_1687 == null) return null;
        if (client.method_1562() == null) return null;

        // Returns null if either client field is null or no entity has this id; otherwise the
        // entity's method_5667() value keys the lookup.
        class_1297 entity = client.field_1687.method_8469(entityId);
        if (entity == null) return null;
        return client.method_1562().method_2871(entity.method_5667());
    }

    @Unique
    private int getPingColor(int ping) {
        // For example, 120 ms fails the first two checks and gets 0xFF5555, while 300 or more gets
        // 0xAA0000.
        if (ping < 50)  return 0x55FF55;
        if (ping < 100) return 0xFFFF55;
        if (ping < 300) return 0xFF5555;
        return 0xAA0000;
    }
}
