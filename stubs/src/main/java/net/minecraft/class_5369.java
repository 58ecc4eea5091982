// Stand-in for Minecraft's ResourcePackOrganizer (class_5369): the pack screen's enabled list, top first, and the moves it allows.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_5369 {
    private final List<class_3288> enabledPacks;

    public class_5369(List<class_3288> enabledLowestFirst) {
        enabledPacks = new ArrayList<>(enabledLowestFirst);
        Collections.reverse(enabledPacks);
    }

    public List<String> ids() {
        return enabledPacks.stream().map(class_3288::method_14463).toList();
    }

    public class_5372 entry(String id) {
        return enabledPacks.stream().filter(p -> p.method_14463().equals(id)).findFirst().map(class_5373::new)
                .orElseThrow(() -> new IllegalArgumentException("No enabled pack " + id));
    }

    public abstract class class_5372 {
        private final class_3288 field_25461;

        class_5372(class_3288 profile) {
            this.field_25461 = profile;
        }

        protected abstract List<class_3288> method_29666();

        /** The game's rule: not past the start, and not past a pinned pack. */
        public boolean method_29663() {
            List<class_3288> list = method_29666();
            int i = list.indexOf(field_25461);
            return i > 0 && !list.get(i - 1).method_14465();
        }

        public boolean method_29664() {
            List<class_3288> list = method_29666();
            int i = list.indexOf(field_25461);
            return i >= 0 && i < list.size() - 1 && !list.get(i + 1).method_14465();
        }

        public void move(int offset) {
            List<class_3288> list = method_29666();
            int i = list.indexOf(field_25461);
            // A swap matches the game's remove-and-insert only for an offset of 1 or -1; the game
            // then also runs the organizer's update callback, which this stub doesn't have.
            Collections.swap(list, i, i + offset);
        }
    }

    class class_5373 extends class_5372 {
        class_5373(class_3288 profile) {
            super(profile);
        }

        @Override
        protected List<class_3288> method_29666() {
            return enabledPacks;
        }
    }
}
