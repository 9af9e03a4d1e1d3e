// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.DimensionDataStorage (SRG names): saved data by name, kept in memory as NBT.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        @SuppressWarnings("unchecked")
        T data = (T) cache.get(name);
        if (data == null) {
            CompoundTag tag = saved.get(name);
            data = tag != null ? load.apply(tag.m_128469_("data")) : create.get();
            cache.put(name, data);
        }
        return data;
    }

    public void m_78151_() {
        cache.forEach((name, data) -> {
            if (!data.m_77764_()) return;
            CompoundTag tag = new CompoundTag();
            tag.m_128365_("data", data.m_7176_(new CompoundTag()));
            saved.put(name, tag);
            data.m_77760_(false);
        });
        // Unlike Minecraft, saving empties the cache, so the next lookup reloads from the NBT kept
        // in memory.
        cache.clear();
    }
}
