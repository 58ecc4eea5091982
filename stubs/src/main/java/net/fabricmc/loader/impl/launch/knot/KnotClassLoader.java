// Stand-in for Fabric Loader's Knot class loader: defines the game and mod classes after Mixin transforms them.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStream;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class KnotClassLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {
        "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.", "org.slf4j.",
        "com.google.", "org.joml.", "io.netty.", "org.lwjgl.", "org.junit.", "net.fabricmc.loader.impl.launch."};

    IMixinTransformer transformer;

    KnotClassLoader(ClassLoader parent) {
        super("knot", parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = classBytes(name);
                if (transformer != null) {
                    bytes = bytes != null ? transformer.transformClassBytes(name, name, bytes)
                            : transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
                }
                if (bytes == null) throw new ClassNotFoundException(name);
                // The class is defined with no code source, unlike Fabric Loader, which passes the
                // origin of each class.
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    // The untransformed bytes of a class on the parent's class path, or null.
    byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
