/*
 * Saved per-level state for urn renewal: a map from region key to that region's next attempt tick
 * and the urn positions it tracks. Positions are kept as packed BlockPos longs. The map is written
 * to and read from one saved-data entry as a list of compounds.
 */
package org.galnetor.misc.worldgen;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public final class UrnRenewalData extends SavedData {
    public static final class Region {
        public long nextAttempt;
        public final Set<Long> urns = new HashSet<>();
    }

    private final Map<Long, Region> regions = new HashMap<>();

    public static UrnRenewalData get(ServerLevel level) {
        // Loads the saved entry for this level, or creates an empty one if none exists.
        return level.m_8895_().m_164861_(UrnRenewalData::load, UrnRenewalData::new, "misc_urn_renewal");
    }

    public Region region(long key) {
        // Null means the region has never been seen, which UrnRenewal treats as a first visit.
        return regions.get(key);
    }

    public Region schedule(long key, long nextAttempt) {
        // Creates the region if needed, keeping any urns it already tracks, and marks the data for
        // saving.
        Region region = regions.computeIfAbsent(key, ignored -> new Region());
        region.nextAttempt = nextAttempt;
        m_77762_();
        return region;
    }

    public static UrnRenewalData load(CompoundTag tag) {
        UrnRenewalData data = new UrnRenewalData();
        // Type 10 selects compound entries. A missing list reads as empty, giving no regions.
        ListTag list = tag.m_128437_("Regions", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            Region region = new Region();
            region.nextAttempt = entry.m_128454_("Next");
            for (long pos : entry.m_128467_("Urns")) region.urns.add(pos);
            data.regions.put(entry.m_128454_("Key"), region);
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        regions.forEach((key, region) -> {
            CompoundTag entry = new CompoundTag();
            entry.m_128356_("Key", key);
            entry.m_128356_("Next", region.nextAttempt);
            entry.m_128388_("Urns", region.urns.stream().mapToLong(Long::longValue).toArray());
            list.add(entry);
        });
        tag.m_128365_("Regions", list);
        return tag;
    }
}
