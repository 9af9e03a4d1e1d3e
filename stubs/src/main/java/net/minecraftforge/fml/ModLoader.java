// Stand-in for Forge net.minecraftforge.fml.ModLoader: finds the mods by META-INF/mods.toml, constructs them and runs the loading sequence once.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.RegistryManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger("ModLoader");
    private static boolean loaded;

    /**
     * Forge's own ModLoader runs staged loading with some events handled in parallel. Here one
     * synchronized call does all of it on the calling thread, posting each event to every mod bus
     * in the order the mods.toml files were found. The loaded flag makes later calls return at
     * once.
     */
    public static synchronized void loadMods() {
        if (loaded) return;
        loaded = true;
        BuiltInRegistries.bootStrap();
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<IEventBus> buses = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                List<String> classes = classesBeside(url);
                for (String modId : modIds(url)) buses.add(construct(modId, classes, loader));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the mods", e);
        }
        for (IEventBus bus : buses) GameData.postRegisterEvents(bus);
        postAll(buses, new RegisterCapabilitiesEvent());
        postAll(buses, new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        postAll(buses, new FMLCommonSetupEvent());
        postAll(buses, new FMLClientSetupEvent());
        postAll(buses, new EntityRenderersEvent.RegisterLayerDefinitions());
        postAll(buses, new EntityRenderersEvent.RegisterRenderers());
        postAll(buses, new EntityRenderersEvent.AddLayers());
        ParticleEngine particleEngine = new ParticleEngine();
        postAll(buses, new RegisterParticleProvidersEvent(particleEngine));
        Minecraft.m_91087_().f_91061_ = particleEngine;
        for (ResourceKey<CreativeModeTab> tab : creativeTabs()) for (IEventBus bus : buses) bus.post(new BuildCreativeModeTabContentsEvent(tab));
        ForgeRegistry<CreativeModeTab> tabs = RegistryManager.ACTIVE.getRegistry(Registries.f_279569_);
        for (ResourceLocation id : tabs.getKeys()) {
            CreativeModeTab tab = tabs.getValue(id);
            // Fills the tab's own display items before appending the entries the mods added for
            // that tab.
            tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, id));
            for (IEventBus bus : buses) bus.post(event);
            tab.m_261235_().addAll(event.getEntries());
        }
        for (ModConfig config : ModLoadingContext.get().configs) loadConfig(config);
    }

    private static void postAll(List<IEventBus> buses, net.minecraftforge.eventbus.api.Event event) {
        for (IEventBus bus : buses) bus.post(event);
    }

    private static List<String> modIds(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            CommentedConfig toml = new TomlParser().parse(reader);
            List<Config> mods = toml.getOrElse("mods", List.of());
            return mods.stream().map(m -> m.<String>get("modId")).collect(Collectors.toList());
        }
    }

    private static List<String> classesBeside(URL modsToml) throws IOException {
        List<String> names = new ArrayList<>();
        if (modsToml.openConnection() instanceof JarURLConnection jar) {
            jar.setUseCaches(false);
            try (JarFile file = jar.getJarFile()) {
                file.stream().forEach(e -> names.add(e.getName()));
            }
        } else {
            try {
                // For a directory, mods.toml sits at root/META-INF/mods.toml, so two getParent
                // calls give the root whose files are listed.
                names.addAll(filesIn(Paths.get(modsToml.toURI()).getParent().getParent()));
            } catch (Exception e) {
                throw new IOException("Unsupported mods.toml location " + modsToml, e);
            }
        }
        // Turns paths into binary class names: com/x/Foo.class loses its six-character suffix and
        // becomes com.x.Foo.
        return names.stream().filter(n -> n.endsWith(".class") && !n.contains("module-info") && !n.startsWith("META-INF"))
                .map(n -> n.substring(0, n.length() - 6).replace('/', '.')).sorted().collect(Collectors.toList());
    }

    private static List<String> filesIn(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).collect(Collectors.toList());
        }
    }

    private static List<String> classDirectories() throws IOException {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator))
            if (Files.isDirectory(Paths.get(entry))) names.addAll(filesIn(Paths.get(entry)));
        return names.stream().filter(n -> n.endsWith(".class") && !n.contains("module-info"))
                .map(n -> n.substring(0, n.length() - 6).replace('/', '.')).sorted().collect(Collectors.toList());
    }

    private static IEventBus construct(String modId, List<String> classes, ClassLoader loader) throws IOException {
        IEventBus modBus = new EventBus();
        ModLoadingContext.get().setActive(modId, new FMLJavaModLoadingContext(modBus));
        ModList.get().add(modId);
        List<Class<?>> subscribers = new ArrayList<>();
        Class<?> modClass = scan(modId, classes, loader, subscribers);
        // When the mods.toml location holds no matching @Mod class, every class directory on the
        // class path is scanned instead, and subscribers found so far are dropped.
        if (modClass == null) {
            subscribers.clear();
            modClass = scan(modId, classDirectories(), loader, subscribers);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to construct mod " + modId, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modId, e);
        }
        for (Class<?> c : subscribers) c.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(c);
        LOGGER.info("Loaded mod {} ({}), {} event subscribers", modId, modClass.getName(), subscribers.size());
        return modBus;
    }

    private static Class<?> scan(String modId, List<String> classes, ClassLoader loader, List<Class<?>> subscribers) {
        Class<?> modClass = null;
        for (String name : classes) {
            Class<?> c;
            try {
                // Loads without initializing; a class that fails to load is logged at debug level
                // and skipped.
                c = Class.forName(name, false, loader);
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) modClass = c;
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)) && Arrays.asList(sub.value()).contains(FMLEnvironment.dist))
                    subscribers.add(c);
            } catch (Throwable e) {
                LOGGER.debug("Skipping {}: {}", name, e.toString());
            }
        }
        return modClass;
    }

    @SuppressWarnings("unchecked")
    private static List<ResourceKey<CreativeModeTab>> creativeTabs() {
        List<ResourceKey<CreativeModeTab>> tabs = new ArrayList<>();
        for (Field f : CreativeModeTabs.class.getFields()) {
            try {
                if (Modifier.isStatic(f.getModifiers()) && f.get(null) instanceof ResourceKey<?> key && !tabs.contains(key))
                    tabs.add((ResourceKey<CreativeModeTab>) key);
            } catch (IllegalAccessException ignored) {
            }
        }
        return tabs;
    }

    private static void loadConfig(ModConfig config) {
        Path file = Paths.get("config", config.getFileName());
        // A missing file leaves the config spec at its defaults.
        if (!Files.isRegularFile(file)) return;
        try (InputStream in = Files.newInputStream(file); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            config.getSpec().setConfig(new TomlParser().parse(reader));
            LOGGER.info("Loaded config {}", file);
        } catch (Exception e) {
            LOGGER.warn("Cannot read config {}, keeping defaults", file, e);
        }
    }
}
