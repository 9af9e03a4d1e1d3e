// Stand-in for Minecraft 1.20.1 net.minecraft.core.MappedRegistry (SRG names): the writable registry, in registration order.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Accepts new entries at any time, since it has no freeze step, unlike vanilla, whose frozen
 * registries throw on register; it keeps no numeric ids or lifecycles, and toString shows the
 * location and entry count where vanilla shows the key and lifecycle.
 */
public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public synchronized Holder.Reference<T> register(ResourceKey<T> k, T value) {
        if (byLocation.containsKey(k.m_135782_())) throw new IllegalStateException("Adding duplicate key '" + k + "' to registry");
        if (byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry");
        Holder.Reference<T> ref = new Holder.Reference<>(k, value);
        byLocation.put(k.m_135782_(), ref);
        byValue.put(value, ref);
        return ref;
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref == null ? null : ref.m_205785_().m_135782_();
    }

    @Override
    public Optional<ResourceKey<T>> m_7854_(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::m_205785_);
    }

    @Override
    public T m_7745_(ResourceLocation id) {
        Holder.Reference<T> ref = id == null ? null : byLocation.get(id);
        return ref == null ? null : ref.m_203334_();
    }

    @Override
    public Set<ResourceLocation> m_6566_() {
        return Collections.unmodifiableSet(byLocation.keySet());
    }

    @Override
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        Map<ResourceKey<T>, T> map = new LinkedHashMap<>();
        byLocation.values().forEach(r -> map.put(r.m_205785_(), r.m_203334_()));
        return Collections.unmodifiableSet(map.entrySet());
    }

    @Override
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> k) {
        return Optional.ofNullable(byLocation.get(k.m_135782_()));
    }

    @Override
    public Holder<T> m_263177_(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref != null ? ref : Holder.m_205709_(value);
    }

    @Override
    public Stream<Holder.Reference<T>> m_206115_() {
        return byLocation.values().stream().collect(Collectors.toList()).stream();
    }

    @Override
    public Iterator<T> iterator() {
        return m_206115_().map(Holder::m_203334_).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.m_135782_() + " (" + byLocation.size() + ")]";
    }
}
