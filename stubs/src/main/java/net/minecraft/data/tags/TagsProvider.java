// Stand-in for Minecraft 1.20.1 net.minecraft.data.tags.TagsProvider (SRG names, Forge constructor): writes the tags added in addTags as {"values":[...]}.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private static final Map<String, String> DIRECTORIES = Map.of("block", "blocks", "item", "items", "entity_type", "entity_types", "fluid", "fluids", "game_event", "game_events");
    protected final PackOutput.PathProvider f_254716_;
    protected final ResourceKey<? extends Registry<T>> f_254736_;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contentsDone = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        String path = registryKey.m_135782_().m_135815_();
        this.f_254716_ = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/" + DIRECTORIES.getOrDefault(path, path));
        this.f_254736_ = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected List<String> m_236451_(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.location(), k -> new ArrayList<>());
    }

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(m_236451_(tag));
    }

    public CompletableFuture<TagLookup<T>> m_274426_() {
        return contentsDone;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            m_6577_(provider);
            contentsDone.complete(tag -> Optional.ofNullable(builders.get(tag.location())));
            Optional<HolderLookup.RegistryLookup<T>> lookup = provider.m_254861_(f_254736_);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            builders.forEach((id, values) -> {
                // Only plain ids are checked here, and only if the registry lookup exists;
                // Minecraft also rejects a #tag reference that names no tag built by this provider
                // or its parent tags.
                List<String> missing = values.stream().filter(v -> !v.startsWith("#") && lookup.isPresent()
                        && lookup.get().m_254902_(ResourceKey.m_135785_(f_254736_, new ResourceLocation(v))).isEmpty()).toList();
                if (!missing.isEmpty())
                    throw new IllegalArgumentException(String.format("Couldn't define tag %s as it is missing following references: %s", id, missing));
                JsonArray array = new JsonArray();
                values.forEach(array::add);
                JsonObject json = new JsonObject();
                json.add("values", array);
                writes.add(DataProvider.m_253162_(output, json, f_254716_.m_245731_(id)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Tags for " + f_254736_.m_135782_() + " mod id " + modId;
    }

    public static class TagAppender<T> {
        protected final List<String> values;

        protected TagAppender(List<String> values) {
            this.values = values;
        }

        public TagAppender<T> m_255204_(ResourceKey<T> key) {
            values.add(key.m_135782_().toString());
            return this;
        }
    }

    @FunctionalInterface
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
    }
}
