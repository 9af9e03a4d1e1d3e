// Stand-in for Minecraft 1.20.1 net.minecraft.data.loot.LootTableProvider (SRG names): writes the loot tables of its sub-providers.
package net.minecraft.data.loot;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
        // The paramSet of each entry is never read: unlike Minecraft's provider, no table is
        // validated against its context parameters, so only duplicate ids and missing required ids
        // fail here.
        for (SubProviderEntry entry : subProviders)
            entry.provider().get().m_245126_((id, table) -> {
                if (tables.put(id, table) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        List<ResourceLocation> missing = requiredTables.stream().filter(id -> !tables.containsKey(id)).toList();
        if (!missing.isEmpty()) throw new IllegalStateException("Missing built-in loot tables: " + missing);
        List<CompletableFuture<?>> writes = new ArrayList<>();
        tables.forEach((id, table) -> {
            JsonElement json = table.toJson();
            if (json.isJsonObject() && !json.getAsJsonObject().has("random_sequence"))
                json.getAsJsonObject().addProperty("random_sequence", id.toString());
            writes.add(DataProvider.m_253162_(output, json, pathProvider.m_245731_(id)));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
