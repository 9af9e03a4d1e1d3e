/*
 * Writes entity type tags under the "legendsmod" namespace, listing the undead legionnaire entity
 * in two of them.
 */
package org.galnetor.misc.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.galnetor.misc.entities.MiscEntities;

public class MiscScrollTagsProvider extends EntityTypeTagsProvider {
    public MiscScrollTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, ExistingFileHelper existingFileHelper) {
        super(output, lookup, "misc", existingFileHelper);
    }

    /**
     * The tags written are "legendsmod:mythical_scroll/boss" and "legendsmod:basic_scroll/common",
     * though the provider itself is constructed for the "misc" mod id.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        m_206424_(scrollTag("mythical_scroll/boss"))
                .m_255245_(MiscEntities.UNDEAD_LEGIONNAIRE.get());
        m_206424_(scrollTag("basic_scroll/common"))
                .m_255245_(MiscEntities.UNDEAD_LEGIONNAIRE.get());
    }

    /**
     * Builds an entity type tag key in the "legendsmod" namespace; slashes in the path become
     * subfolders of the tag file.
     */
    private static TagKey<EntityType<?>> scrollTag(String path) {
        return TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("legendsmod", path));
    }
}
