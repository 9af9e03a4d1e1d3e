// Stand-in for Minecraft 1.20.1 net.minecraft.data.tags.ItemTagsProvider (Forge constructor): item tags, with the block tags to copy from.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    /**
     * Only stored in this stub; Minecraft's provider waits on it to copy chosen block tags.
     */
    protected final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.ITEM, lookupProvider, item -> BuiltInRegistries.ITEM.m_7854_(item).orElseThrow(), modId, existingFileHelper);
        this.blockTags = blockTags;
    }
}
