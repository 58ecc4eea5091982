// Stand-in for Minecraft's AttributeModifiersComponent (class_9285): attribute and modifier pairs.
package net.minecraft;

import java.util.List;

public record class_9285(List<class_9287> comp_2393) {
    public record class_9287(class_1320 comp_2395, class_1322 comp_2396) {
    }
}
