// Stand-in for Minecraft's ResourceManager (class_3300).
package net.minecraft;

import java.util.List;

public interface class_3300 {
    /** The resource from every enabled pack that has it, lowest pack first. */
    List<class_3298> method_14489(class_2960 id);
}
