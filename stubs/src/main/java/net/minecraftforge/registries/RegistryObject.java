// Stand-in for Forge net.minecraftforge.registries.RegistryObject: a reference to a registry entry, filled once it is registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<? extends Registry<?>> registryKey;
    private T value;

    private RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        this.registryKey = registryKey;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey, String modid) {
        return new RegistryObject<>(name, registryKey);
    }

    @SuppressWarnings("unchecked")
    private T lookup() {
        // Looks the value up lazily and caches the first non-null result, whereas Forge fills the
        // reference in as registries change.
        if (value == null) value = (T) RegistryManager.ACTIVE.getRegistry((ResourceKey<Registry<Object>>) registryKey).getValue(name);
        return value;
    }

    @Override
    public T get() {
        T v = lookup();
        if (v == null) throw new NullPointerException("Registry Object not present: " + name);
        return v;
    }

    public boolean isPresent() {
        return lookup() != null;
    }

    public ResourceLocation getId() {
        return name;
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
