/*
 * Block tag provider for the misc namespace, whose tag work runs against the HolderLookup.Provider
 * supplied through the lookup future passed to the constructor.
 */
package org.galnetor.misc.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class MiscBlockTagGenerator extends BlockTagsProvider {
    public MiscBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                 @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "misc", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // m_206424_ is called for eight tag keys, seven from BlockTags plus Forge's
        // NEEDS_NETHERITE_TOOL, and each returned value is discarded, so no block is chained onto
        // any of these keys here.
        m_206424_(BlockTags.f_144282_);
        m_206424_(BlockTags.f_144285_);
        m_206424_(BlockTags.f_144284_);
        m_206424_(BlockTags.f_144286_);
        m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL);
        m_206424_(BlockTags.f_13039_);
        m_206424_(BlockTags.f_13055_);
        m_206424_(BlockTags.f_13032_);
    }
}
