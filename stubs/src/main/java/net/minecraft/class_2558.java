// Stand-in for Minecraft's ClickEvent (class_2558): an action and its value, e.g. run_command "/play solo".
package net.minecraft;

public record class_2558(class_2559 method_10845, String method_10844) {
    public enum class_2559 {
        field_11750("run_command"), field_11745("suggest_command");

        private final String name;

        class_2559(String name) {
            this.name = name;
        }

        public static class_2559 byName(String name) {
            for (class_2559 action : values()) if (action.name.equals(name)) return action;
            throw new IllegalArgumentException("Unknown click action: " + name);
        }
    }
}
