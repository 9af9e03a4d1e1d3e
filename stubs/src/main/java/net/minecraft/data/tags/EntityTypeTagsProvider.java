// Stand-in for Minecraft 1.20.1 net.minecraft.data.tags.EntityTypeTagsProvider (Forge constructor): entity type tags.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Abstract with no vanilla tags here, unlike Minecraft's concrete EntityTypeTagsProvider.
 */
public abstract class EntityTypeTagsProvider extends IntrinsicHolderTagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256939_, lookupProvider, type -> BuiltInRegistries.ENTITY_TYPE.m_7854_(type).orElseThrow(), modId, existingFileHelper);
    }
}
