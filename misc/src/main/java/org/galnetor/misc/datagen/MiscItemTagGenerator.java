/*
 * Item tag data generator for the misc namespace. It passes the output, the registry lookup, the
 * block tag lookup and an optional file helper straight to ItemTagsProvider, and its tag override
 * adds nothing, so it defines no item tags.
 */
package org.galnetor.misc.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class MiscItemTagGenerator extends ItemTagsProvider {
    public MiscItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        // The block tag lookup is what lets an item tag provider copy block tags into item tags;
        // the file helper may be null.
        super(output, lookupProvider, blockTags, "misc", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
    }
}
