// Stand-in for Minecraft 1.20.1 net.minecraft.server.MinecraftServer (SRG names): the integrated server with one level, its registries and data packs.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.tihyo.legends.core.LegendsDamageTags;
import com.tihyo.legends.core.LegendsDamageTypes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.damagesource.DeathMessageType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.VillagerTradingManager;

public class MinecraftServer {
    /**
     * These are the fixed starting tags for the single plains biome. The loop below adds each
     * biome tag file that lists plains or one of the tags already collected.
     */
    private static final List<String> PLAINS_TAGS = List.of("minecraft:is_overworld", "minecraft:has_structure/mineshaft",
            "minecraft:has_structure/village_plains", "minecraft:has_structure/pillager_outpost", "forge:is_plains");
    private static RegistryAccess registries;
    private static Holder<Biome> biome;
    private final ServerLevel overworld;
    private final LootDataManager lootData = new LootDataManager();

    public MinecraftServer() {
        this.overworld = new ServerLevel(this);
        VillagerTradingManager.loadTrades();
    }

    public ServerLevel m_129783_() { return overworld; }

    public LootDataManager m_278653_() { return lootData; }

    /**
     * Only the overworld is ticked. Minecraft's server tick also runs its other levels, autosaves
     * and handles connections.
     */
    public void m_5705_(BooleanSupplier hasTime) { overworld.m_8793_(hasTime); }

    public static synchronized RegistryAccess registries() {
        if (registries == null) {
            MappedRegistry<DamageType> damage = new MappedRegistry<>(Registries.f_268580_);
            List<ResourceKey<DamageType>> keys = new ArrayList<>(LegendsDamageTypes.ALL);
            for (Field f : DamageTypes.class.getFields()) {
                try {
                    if (f.get(null) instanceof ResourceKey<?> key) keys.add(cast(key));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Each id from the two key lists gets a placeholder type named after its path, with
            // exhaustion 0.1. A data file for that id is therefore skipped at the next step,
            // whereas Minecraft reads every damage type from data pack JSON.
            keys.forEach(key -> damage.register(key, new DamageType(key.m_135782_().m_135815_(), 0.1F)));
            dataFiles("damage_type").forEach((id, json) -> {
                if (damage.m_7804_(id)) return;
                JsonObject o = json.getAsJsonObject();
                damage.register(ResourceKey.m_135785_(Registries.f_268580_, id), new DamageType(o.get("message_id").getAsString(),
                        DamageScaling.valueOf(str(o, "scaling", "when_caused_by_living_non_player")), o.get("exhaustion").getAsFloat(),
                        DamageEffects.valueOf(str(o, "effects", "hurt")), DeathMessageType.valueOf(str(o, "death_message_type", "default"))));
            });
            LegendsDamageTags.MEMBERS.forEach((tag, members) -> TagKey.bind(tag, members.stream().map(ResourceKey::m_135782_).toList()));
            dataFiles("tags/damage_type").forEach((id, json) -> TagKey.bind(TagKey.m_203882_(Registries.f_268580_, id),
                    json.getAsJsonObject().getAsJsonArray("values").asList().stream().map(v -> new ResourceLocation(v.getAsString())).toList()));
            MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.f_256952_);
            ResourceLocation plains = new ResourceLocation("plains");
            biome = biomes.register(ResourceKey.m_135785_(Registries.f_256952_, plains), new Biome());
            Set<String> tags = new HashSet<>(PLAINS_TAGS);
            Map<ResourceLocation, JsonElement> tagFiles = dataFiles("tags/worldgen/biome");
            // Passes repeat until one adds nothing. This means a tag file that refers to another
            // tag is caught even when it is met before that tag joins the set.
            for (boolean grew = true; grew; ) {
                grew = false;
                for (Map.Entry<ResourceLocation, JsonElement> e : tagFiles.entrySet()) {
                    if (tags.contains(e.getKey().toString())) continue;
                    for (JsonElement v : e.getValue().getAsJsonObject().getAsJsonArray("values")) {
                        String s = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
                        if (s.equals(plains.toString()) || s.startsWith("#") && tags.contains(s.substring(1))) {
                            grew = tags.add(e.getKey().toString());
                            break;
                        }
                    }
                }
            }
            tags.forEach(t -> TagKey.bind(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(t)), List.of(plains)));
            registries = new RegistryAccess.ImmutableRegistryAccess(List.of(damage, biomes));
        }
        return registries;
    }

    public static Holder<Biome> biome() {
        registries();
        return biome;
    }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> cast(ResourceKey<?> key) {
        return (ResourceKey<T>) key;
    }

    private static String str(JsonObject o, String name, String fallback) {
        return (o.has(name) ? o.get(name).getAsString() : fallback).toUpperCase(Locale.ROOT);
    }

    public static Map<ResourceLocation, JsonElement> dataFiles(String kind) {
        Map<ResourceLocation, JsonElement> found = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    Path dir = Paths.get(root.toURI());
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path p : (Iterable<Path>) files::iterator)
                            if (Files.isRegularFile(p)) add(found, kind, dir.relativize(p).toString().replace('\\', '/'), Files.newInputStream(p));
                    }
                } else if (root.openConnection() instanceof JarURLConnection conn) {
                    JarFile jar = conn.getJarFile();
                    for (JarEntry entry : new ArrayList<>(jar.stream().toList()))
                        if (entry.getName().startsWith("data/") && !entry.isDirectory())
                            add(found, kind, entry.getName().substring(5), jar.getInputStream(entry));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static void add(Map<ResourceLocation, JsonElement> found, String kind, String path, InputStream in) throws IOException {
        try (in) {
            int slash = path.indexOf('/');
            if (slash < 0 || !path.endsWith(".json") || !path.startsWith(kind + "/", slash + 1)) return;
            String name = path.substring(slash + kind.length() + 2, path.length() - 5);
            found.putIfAbsent(new ResourceLocation(path.substring(0, slash), name),
                    JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }
}
