// Stand-in for the mod loader: reads each fabric.mod.json, applies its mixin configs with the real Mixin
// library, calls the entry points and runs the game's main class through its own class loader.
package net.fabricmc.loader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launch extends ClassLoader {
    /** The JDK's, the loader's own and the libraries' classes come from the parent; all others are defined here. */
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "net.fabricmc.loader.",
            "org.spongepowered.", "org.objectweb.", "org.slf4j.", "com.google.gson.", "org.junit.", "org.opentest4j.",
            "org.apiguardian."};
    public static final List<String> MOD_IDS = new ArrayList<>();
    private static final Map<String, List<Object>> ENTRYPOINTS = new HashMap<>();
    static Launch instance;
    private final IMixinTransformer transformer;

    private Launch(IMixinTransformer transformer) {
        super(Launch.class.getClassLoader());
        this.transformer = transformer;
    }

    /** Arguments: the game's main class, then the game's own arguments. */
    public static void main(String[] args) throws Exception {
        Class.forName(args[0], true, get()).getMethod("main", String[].class)
                .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    /** Sets up Mixin and the class loader once, then calls the main and client entry points. */
    public static synchronized Launch get() throws Exception {
        if (instance != null)
            return instance;
        MixinBootstrap.init();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Launch.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
                mods.add(mod);
                MOD_IDS.add(mod.get("id").getAsString());
                // This stub reads each mixins entry as a plain string and needs both mixins and
                // entrypoints present. Fabric treats both fields as optional and also accepts
                // mixin objects with config and environment fields.
                for (JsonElement config : mod.getAsJsonArray("mixins"))
                    Mixins.addConfiguration(config.getAsString());
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        instance = new Launch(LaunchService.startDefaultPhase());
        for (JsonObject mod : mods) {
            for (Map.Entry<String, JsonElement> key : mod.getAsJsonObject("entrypoints").entrySet())
                for (JsonElement entry : key.getValue().getAsJsonArray())
                    ENTRYPOINTS.computeIfAbsent(key.getKey(), k -> new ArrayList<>())
                            .add(Class.forName(entry.getAsString(), true, instance).newInstance());
        }
        invoke("main", "onInitialize");
        invoke("client", "onInitializeClient");
        return instance;
    }

    /** Calls the named methods, in order, on every entry point listed under the key. */
    public static void invoke(String key, String... methods) {
        try {
            for (Object entry : ENTRYPOINTS.getOrDefault(key, Collections.emptyList()))
                for (String method : methods)
                    entry.getClass().getMethod(method).invoke(entry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Entry point " + key + " failed", e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null)
                return loaded;
            for (String prefix : PARENT_FIRST)
                if (name.startsWith(prefix))
                    return getParent().loadClass(name);
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null)
                    return getParent().loadClass(name);
                byte[] bytes = transformer.transformClassBytes(name, name, readAll(in));
                return defineClass(name, bytes, 0, bytes.length);
            } catch (java.io.IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; )
            out.write(buffer, 0, read);
        return out.toByteArray();
    }
}
