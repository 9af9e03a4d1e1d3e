package org.galnetor.misc.blocks.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the ancient urn, used for its animated rendering.
 */
public class AncientUrnBlockEntity extends BlockEntity {
    public AncientUrnBlockEntity(BlockPos pos, BlockState state) {
        // ANCIENT_URN.get() fails before registration, so this must not run before block entity
        // types are registered.
        super(MiscBlockEntities.ANCIENT_URN.get(), pos, state);
    }
}
