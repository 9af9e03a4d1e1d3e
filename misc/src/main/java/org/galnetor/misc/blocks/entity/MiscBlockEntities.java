/*
 * Registers the urn's block entity type in the "misc" namespace through a deferred register; the
 * type is built inside a supplier, so the urn block it is bound to is looked up only when
 * registration runs.
 */
package org.galnetor.misc.blocks.entity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.blocks.MiscBlocks;

public class MiscBlockEntities {
    /**
     * The lambdas given to register are called only when registration fires, so
     * MiscBlocks.ANCIENT_URN.get() is not touched while this class loads.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "misc");

    /**
     * Block entity type of the Ancient Urn block
     */
    public static final RegistryObject<BlockEntityType<AncientUrnBlockEntity>> ANCIENT_URN = BLOCK_ENTITIES.register("ancient_urn", () ->
            BlockEntityType.Builder.m_155273_(AncientUrnBlockEntity::new, new Block[]{MiscBlocks.ANCIENT_URN.get()}).m_58966_(null));
}
