// Stand-in for Minecraft 1.20.1 net.minecraft.data.loot.BlockLootSubProvider (SRG names): block loot tables, one per known block.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> f_244509_;
    protected final FeatureFlagSet f_244177_;
    protected final Map<ResourceLocation, LootTable.Builder> f_244441_ = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.f_244509_ = explosionResistant;
        this.f_244177_ = enabledFeatures;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK;
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation key = BuiltInRegistries.BLOCK.m_7981_(block);
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }

    /**
     * Every known block needs a table here, found by an id built from its registry name; vanilla
     * uses each block's own loot table id and skips blocks that have the empty table or are
     * disabled by feature flags.
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        Set<ResourceLocation> done = new HashSet<>();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = tableId(block);
            if (!done.add(id)) continue;
            LootTable.Builder table = f_244441_.remove(id);
            if (table == null) throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id, BuiltInRegistries.BLOCK.m_7981_(block)));
            output.accept(id, table);
        }
        if (!f_244441_.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + f_244441_.keySet());
    }

    protected void m_247577_(Block block, LootTable.Builder table) {
        f_244441_.put(tableId(block), table);
    }

    @SuppressWarnings("unchecked")
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        return f_244509_.contains(item.m_5456_()) ? (T) builder : builder.m_79078_(ApplyExplosionDecay.m_80037_());
    }

    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(otherwise));
    }
}
