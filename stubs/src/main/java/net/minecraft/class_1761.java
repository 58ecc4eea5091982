// Stand-in for Minecraft's ItemGroup (class_1761): the items of one creative tab.
package net.minecraft;

import java.util.List;

public record class_1761(String name) {
    public List<class_1799> method_47313() {
        return class_7923.field_41178.values().stream().filter(item -> item.groups.contains(name)).map(class_1799::new).toList();
    }
}
