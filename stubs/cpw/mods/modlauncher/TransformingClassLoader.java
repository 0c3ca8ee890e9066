// Stand-in for NeoForge's launcher: the system class loader, which applies the mixins.
package cpw.mods.modlauncher;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class TransformingClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public TransformingClassLoader(ClassLoader parent) { super(parent); }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = findLoadedClass(name);
        URL url = getParent().getResource(name.replace('.', '/') + ".class");
        if (loaded != null || url == null || !"file".equals(url.getProtocol()) || name.startsWith("cpw.mods.modlauncher.")) {
            return loaded != null ? loaded : super.loadClass(name, resolve);
        }
        try (InputStream in = url.openStream()) {
            byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private IMixinTransformer transformer() throws IOException {
        if (transformer == null) {
            MixinBootstrap.init();
            try (InputStream in = getResourceAsStream("META-INF/neoforge.mods.toml")) {
                for (String line : new String(in.readAllBytes()).split("\n")) {
                    if (line.startsWith("config = ")) {
                        // Mixin configs come from a plain text scan of neoforge.mods.toml, not a
                        // TOML parser. Only lines starting "config = " count, and substring(10,
                        // length-1) strips that prefix with its quote and the closing quote.
                        Mixins.addConfiguration(line.substring(10, line.length() - 1));
                    }
                }
            }
            transformer = MixinHost.factory.createTransformer();
        }
        return transformer;
    }
}
