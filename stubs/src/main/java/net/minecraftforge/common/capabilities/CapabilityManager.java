// Stand-in for Forge net.minecraftforge.common.capabilities.CapabilityManager: hands out one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum CapabilityManager {
    INSTANCE;

    private static final Map<String, Capability<?>> PROVIDERS = new ConcurrentHashMap<>();

    public static <T> Capability<T> get(CapabilityToken<T> type) {
        return byName(type.getType());
    }

    @SuppressWarnings("unchecked")
    static <T> Capability<T> byName(String name) {
        return (Capability<T>) PROVIDERS.computeIfAbsent(name, Capability::new);
    }
}
