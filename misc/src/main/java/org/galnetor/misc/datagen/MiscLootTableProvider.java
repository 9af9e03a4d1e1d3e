/*
 * Builds the loot table data provider with an empty set of required tables and one sub-provider,
 * MiscBlockLootTables, created through its constructor under the f_81421_ parameter set.
 */
package org.galnetor.misc.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import org.galnetor.misc.datagen.loot.MiscBlockLootTables;

public class MiscLootTableProvider {
    public static LootTableProvider create(PackOutput output) {
        // Set.of() means no table is named as required when the generated tables are validated.
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(MiscBlockLootTables::new, LootContextParamSets.f_81421_)
        ));
    }
}
