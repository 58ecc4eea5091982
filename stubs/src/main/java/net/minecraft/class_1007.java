// Stand-in for Minecraft's PlayerEntityRenderer (class_1007): builds a player's render state and draws its name label.
package net.minecraft;

public class class_1007 {
    public class_10055 state(class_1657 player, class_12075 camera) {
        class_10055 state = new class_10055();
        state.field_53528 = player.method_5628();
        state.field_53338 = player.method_73189().method_1019(new class_243(0, 2.3, 0));
        // Light is always full brightness in this stub, unlike the game, which takes it from the
        // world at the player's position.
        state.field_61820 = 0xF000F0;
        class_243 d = player.method_73189().method_1020(camera.pos());
        state.field_53332 = d.x() * d.x() + d.y() * d.y() + d.z() * d.z();
        state.displayName = class_2561.method_43470(player.name);
        return state;
    }

    public void method_4213(class_10055 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
        if (state.field_53332 <= 4096.0) {
            queue.method_73482(matrices, state.field_53338, 0, state.displayName, !state.field_53334, state.field_61820, state.field_53332, camera);
        }
    }
}
