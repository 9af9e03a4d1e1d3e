// Stand-in for Minecraft 1.20.1 net.minecraft.core.RegistrySetBuilder (SRG names): runs registry bootstraps into new registries.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    @SuppressWarnings("unchecked")
    public HolderLookup.Provider m_255144_(RegistryAccess base) {
        Map<ResourceLocation, MappedRegistry<?>> built = new HashMap<>();
        HolderLookup.Provider provider = new HolderLookup.Provider() {
            public <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key) {
                MappedRegistry<T> own = (MappedRegistry<T>) built.get(key.m_135782_());
                return own != null ? Optional.of(own.m_255303_()) : base.m_254861_(key);
            }
        };
        for (Entry<?> entry : entries) run(entry, built, provider);
        return provider;
    }

    @SuppressWarnings("unchecked")
    private static <T> void run(Entry<T> entry, Map<ResourceLocation, MappedRegistry<?>> built, HolderLookup.Provider provider) {
        MappedRegistry<T> registry = (MappedRegistry<T>) built.computeIfAbsent(entry.key().m_135782_(), k -> new MappedRegistry<>(entry.key()));
        entry.bootstrap().run(new BootstapContext<T>() {
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                return registry.register(key, value);
            }

            // A key not yet registered in a registry built here looks up as empty; vanilla instead
            // returns a holder that is bound once the key is registered, and fails the build if it
            // never is.
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> key) {
                return provider.<S>m_254861_(key).<HolderGetter<S>>map(lookup -> lookup).orElse(k -> Optional.of(new Holder.Reference<>(k, null)));
            }
        });
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
