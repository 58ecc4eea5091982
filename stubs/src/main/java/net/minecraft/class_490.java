// Stand-in for Minecraft's InventoryScreen (class_490): the player's 36 inventory slots.
package net.minecraft;

public class class_490 extends class_465<class_1703> {
    public class_490(class_746 player) {
        super(new class_1703(), player.method_31548(), class_2561.method_43471("container.inventory"));
        // The game's screen also has armor, offhand and crafting slots.
        for (int i = 0; i < 36; i++) {
            field_2797.field_7761.add(new class_1735(player.method_31548(), i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
        }
    }
}
