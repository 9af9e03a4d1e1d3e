// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.BlockState (SRG names): a block with its property values.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    protected BlockState m_7160_() {
        return this;
    }
}
