// Stand-in for Minecraft's ItemGroups (class_7706): the creative tabs shown.
package net.minecraft;

import java.util.List;

public class class_7706 {
    private static final List<class_1761> GROUPS = List.of(new class_1761("combat"), new class_1761("tools"),
            new class_1761("food"), new class_1761("ingredients"));

    public static List<class_1761> method_47335() {
        return GROUPS;
    }
}
