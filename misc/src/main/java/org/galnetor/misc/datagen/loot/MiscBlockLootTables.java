/*
 * Builds the block loot tables that data generation writes out for this mod's blocks. The ancient
 * urn gets one guaranteed pool of 2 to 5 red orbs, plus four separate one-roll relic pools, each
 * gated by its own random chance, so one break can yield several relics at once. createOreDrops
 * wraps a counted item with a uniform count and an enchantment-keyed ApplyBonusCount bonus.
 * getKnownBlocks tells the base provider which blocks belong to this mod, taken from the
 * MiscBlocks register.
 */
package org.galnetor.misc.datagen.loot;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.blocks.MiscBlocks;
import org.galnetor.misc.items.MiscItems;

public class MiscBlockLootTables extends BlockLootSubProvider {

    public MiscBlockLootTables()
    {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_(){
        // Pools roll independently, so the chance of at least one relic per break is 1 - 0.92 ×
        // 0.92 × 0.92 × 0.98 ≈ 0.237, about 23.7%.
        m_247577_(MiscBlocks.ANCIENT_URN.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(MiscItems.RED_ORB.get())
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0f, 5.0f)))))
                .m_79161_(relic(MiscItems.GORGON_EYE.get(), 0.08f))
                .m_79161_(relic(MiscItems.PHOENIX_FEATHER.get(),0.08f))
                .m_79161_(relic(MiscItems.MINOTAUR_HORN.get(),0.08f))
                .m_79161_(relic(MiscItems.SPARTAN_EMBLEM_FRAGMENT.get(),0.02f)));
    }

    /**
     * The chance condition sits on the pool, so when it fails the pool yields nothing; 0.08 means
     * 8% per break.
     */
    private LootPool.Builder relic(Item item, float chance) {
        return LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0f))
                .m_79080_(LootItemRandomChanceCondition.m_81927_(chance))
                .m_79076_(LootItem.m_79579_(item));
    }

    protected LootTable.Builder createOreDrops(Block pBlock, Item item, float minimum, float maximum) {
        // The uniform count runs first and the bonus then adds to that rolled count, so the order
        // of the two functions matters.
        return m_247502_(pBlock, (LootPoolEntryContainer.Builder<?>)m_246108_(pBlock, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(minimum, maximum)))
                .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Each RegistryObject is resolved through get, so this must run only after the MiscBlocks
        // entries are registered.
        return MiscBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
