// Stand-in for Minecraft 1.20.1 net.minecraft.core.Registry (SRG names): id <-> object map with holders.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> m_123023_();

    ResourceLocation m_7981_(T value);

    Optional<ResourceKey<T>> m_7854_(T value);

    T m_7745_(ResourceLocation id);

    Set<ResourceLocation> m_6566_();

    Set<Map.Entry<ResourceKey<T>, T>> m_6579_();

    Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

    Holder<T> m_263177_(T value);

    Stream<Holder.Reference<T>> m_206115_();

    /**
     * Only a MappedRegistry is accepted, and any other registry fails the cast; vanilla casts to
     * WritableRegistry and registers with a stable lifecycle.
     */
    @SuppressWarnings("unchecked")
    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(ResourceKey.m_135785_(registry.m_123023_(), id), value);
        return value;
    }

    default boolean m_7804_(ResourceLocation id) {
        return m_6566_().contains(id);
    }

    default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        return m_203636_(key).orElseThrow(() -> new IllegalStateException("Missing key in " + m_123023_() + ": " + key));
    }

    default Stream<T> m_123024_() {
        return m_206115_().map(Holder::m_203334_);
    }

    default HolderLookup.RegistryLookup<T> m_255303_() {
        Registry<T> self = this;
        return new HolderLookup.RegistryLookup<>() {
            public ResourceKey<? extends Registry<? extends T>> m_254879_() {
                return self.m_123023_();
            }

            public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key) {
                return self.m_203636_(key);
            }

            public Stream<Holder.Reference<T>> m_214062_() {
                return self.m_206115_();
            }
        };
    }
}
