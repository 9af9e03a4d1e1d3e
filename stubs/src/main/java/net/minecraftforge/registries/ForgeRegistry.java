// Stand-in for Forge net.minecraftforge.registries.ForgeRegistry: IForgeRegistry backed by a vanilla MappedRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final MappedRegistry<V> registry;

    ForgeRegistry(ResourceKey<Registry<V>> key, MappedRegistry<V> registry) {
        this.key = key;
        this.registry = registry;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return key.m_135782_();
    }

    @Override
    public void register(ResourceLocation id, V value) {
        registry.register(ResourceKey.m_135785_(key, id), value);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return registry.m_7804_(id);
    }

    @Override
    public V getValue(ResourceLocation id) {
        return registry.m_7745_(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return registry.m_7981_(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return registry.m_6566_();
    }

    @Override
    public Collection<V> getValues() {
        return registry.m_123024_().collect(Collectors.toList());
    }

    @Override
    public Iterator<V> iterator() {
        return registry.iterator();
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + key.m_135782_() + "]";
    }
}
