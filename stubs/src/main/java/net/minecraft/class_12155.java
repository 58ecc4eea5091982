// Stand-in for Minecraft's entity hitbox debug renderer (class_12155): draws each entity's box in white.
package net.minecraft;

public class class_12155 {
    public void method_75432(class_1297 entity, float tickProgress, boolean inLocalServer) {
        class_12180.method_75541(entity.method_5829(), class_12179.method_75535(0xFFFFFFFF));
    }
}
