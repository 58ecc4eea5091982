/*
 * Turns Apollo cooldown messages packed in a protobuf Any into changes to the shared cooldown map.
 * handle checks the packed type and routes display, remove and reset messages to their handlers.
 * Display messages also record any custom model data under the normalized item id, where the HUD
 * later reads it. Messages of other types are ignored, and any exception raised while unpacking or
 * applying a message is swallowed.
 */
package net.belnorix.mc.coolite;

import com.google.protobuf.Any;
import com.google.protobuf.Duration;

import lunarclient.apollo.common.v1.IconOuterClass;
import lunarclient.apollo.cooldown.v1.Schema;

public final class ApolloMessageDispatcher {

    private ApolloMessageDispatcher() {}

    public static void handle(Any any) {
        try {
            if (any.is(Schema.DisplayCooldownMessage.class)) {
                handleDisplay(any.unpack(Schema.DisplayCooldownMessage.class));
            } else if (any.is(Schema.RemoveCooldownMessage.class)) {
                handleRemove(any.unpack(Schema.RemoveCooldownMessage.class));
            } else if (any.is(Schema.ResetCooldownsMessage.class)) {
                handleReset();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    private static void handleDisplay(Schema.DisplayCooldownMessage msg) {
        String name = msg.getName();
        long durationMs = toMs(msg.getDuration());
        // Used as the item when the message carries no icon or the icon has no item stack.
        String itemName = "minecraft:diamond_sword";

        if (msg.hasIcon() && msg.getIcon().hasItemStack()) {
            IconOuterClass.ItemStackIcon protoStack = msg.getIcon().getItemStack();
            itemName = protoStack.getItemName();

            // Store CustomModelData if present
            if (protoStack.getCustomModelData() != 0) {
                // A value of 0 counts as absent and is not stored. The key is normalized so it
                // matches the lookup the HUD makes with the same method.
                CustomModelDataStore.set(normalizeItemId(itemName), protoStack.getCustomModelData());
            }
        }

        // Putting an entry under an existing name replaces it, and because the constructor stamps
        // the start time, the cooldown restarts.
        CooldownManager.COOLDOWNS.put(name, new CooldownEntry(name, durationMs, itemName));
    }

    private static void handleRemove(Schema.RemoveCooldownMessage msg) {
        CooldownManager.COOLDOWNS.remove(msg.getName());
    }

    private static void handleReset() {
        CooldownManager.COOLDOWNS.clear();
    }

    /**
     * Lowercases the id and adds the "minecraft:" namespace when there is none, so "Diamond_Sword"
     * becomes "minecraft:diamond_sword".
     */
    public static String normalizeItemId(String raw) {
        String id = raw.toLowerCase();
        if (!id.contains(":")) id = "minecraft:" + id;
        return id;
    }

    private static long toMs(Duration d) {
        // Whole seconds are scaled to milliseconds and nanos are truncated, so 1 s plus
        // 500,000,000 ns gives 1500.
        return d.getSeconds() * 1000 + d.getNanos() / 1_000_000;
    }
}
