// Stand-in for Minecraft's PlayerInventory (class_1661): 36 stacks, filled in order by the give action.
package net.minecraft;

import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> stacks = new java.util.ArrayList<>(Collections.nCopies(36, class_1799.field_8037));

    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    public boolean method_7394(class_1799 stack) {
        int free = stacks.indexOf(class_1799.field_8037);
        if (free < 0) return false;
        stacks.set(free, stack);
        return true;
    }
}
