// Stand-in for Forge net.minecraftforge.registries.RegistryManager: Forge registries by key, vanilla ones wrapped, custom ones made here.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();
    final Map<ResourceLocation, ForgeRegistry<?>> registries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
        // An unknown key gets a new empty registry here, while Forge returns null for a registry
        // it does not hold.
        return (ForgeRegistry<V>) registries.computeIfAbsent(key.m_135782_(), id -> {
            Registry<?> vanilla = BuiltInRegistries.f_257047_.m_7745_(id);
            ResourceKey<Registry<V>> k = ResourceKey.m_135788_(id);
            return new ForgeRegistry<>(k, vanilla != null ? (MappedRegistry<V>) vanilla : new MappedRegistry<>(k));
        });
    }

    static boolean isVanilla(ResourceLocation id) {
        return BuiltInRegistries.f_257047_.m_7745_(id) != null;
    }
}
