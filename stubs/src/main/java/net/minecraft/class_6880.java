// Stand-in for Minecraft's RegistryEntry (class_6880): an entry known by its key.
package net.minecraft;

public interface class_6880<T> {
    boolean method_40225(class_5321<T> key);

    record class_6883<T>(class_5321<T> key) implements class_6880<T> {
        @Override
        public boolean method_40225(class_5321<T> other) {
            return key.equals(other);
        }
    }
}
