// Stand-in for Minecraft 1.20.1 net.minecraft.tags.TagKey (SRG names): a tag id in a registry; members are data bound through bind().
package net.minecraft.tags;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    /**
     * Members live in this one static map, shared by all registries. Minecraft's TagKey holds no
     * members, which are attached to registry holders when tags load.
     */
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public static void bind(TagKey<?> tag, Collection<ResourceLocation> ids) {
        MEMBERS.computeIfAbsent(tag, t -> Collections.synchronizedSet(new LinkedHashSet<>())).addAll(ids);
    }

    public boolean contains(ResourceLocation id) {
        return MEMBERS.getOrDefault(this, Set.of()).contains(id);
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.m_135782_() + " / " + location + "]";
    }
}
