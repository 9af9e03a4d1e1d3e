// Stand-in for Forge net.minecraftforge.fml.ModList: which mods are present (the pack, Legends, AzureLib, JEI, JER and loaded ones).
package net.minecraftforge.fml;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> mods = ConcurrentHashMap.newKeySet();

    private ModList() {
        mods.addAll(Set.of("minecraft", "forge", "misc", "legendsmod", "azurelib", "jei", "jeresources"));
    }

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return mods.contains(modId);
    }

    void add(String modId) {
        mods.add(modId);
    }
}
