// Stand-in for Minecraft 1.20.1 net.minecraft.core.RegistryAccess (SRG names): a set of registries found by registry key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface RegistryAccess extends HolderLookup.Provider {
    <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key);

    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    @Override
    default <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key) {
        return this.<T>m_6632_(key).map(Registry::m_255303_);
    }

    @SuppressWarnings("unchecked")
    static RegistryAccess.Frozen m_206165_(Registry<? extends Registry<?>> registries) {
        return new Frozen() {
            public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
                return Optional.ofNullable((Registry<E>) ((Registry<Registry<?>>) registries).m_7745_(key.m_135782_()));
            }
        };
    }

    interface Frozen extends RegistryAccess {
    }

    class ImmutableRegistryAccess implements Frozen {
        private final Map<ResourceLocation, Registry<?>> registries = new HashMap<>();

        public ImmutableRegistryAccess(List<? extends Registry<?>> registries) {
            // Registries are keyed by location, and a later one with the same location replaces an
            // earlier one; Minecraft's version collects into an immutable map keyed by
            // ResourceKey, which fails on such duplicates.
            registries.forEach(r -> this.registries.put(r.m_123023_().m_135782_(), r));
        }

        public ImmutableRegistryAccess(Map<? extends ResourceKey<? extends Registry<?>>, ? extends Registry<?>> registries) {
            registries.forEach((k, r) -> this.registries.put(k.m_135782_(), r));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
            return Optional.ofNullable((Registry<E>) registries.get(key.m_135782_()));
        }
    }
}
