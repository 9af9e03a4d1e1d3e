// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.BlockParticleOption (SRG names, Forge setPos): a block particle of a state.
package net.minecraft.core.particles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    private final ParticleType<BlockParticleOption> type;
    private final BlockState state;
    private BlockPos pos;

    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    public BlockParticleOption setPos(BlockPos pos) {
        this.pos = pos;
        return this;
    }

    @Override
    public ParticleType<BlockParticleOption> m_6012_() {
        return type;
    }

    /**
     * Writes only the block's id; vanilla writes the full serialized block state, properties
     * included.
     */
    @Override
    public String m_5942_() {
        return BuiltInRegistries.PARTICLE_TYPE.m_7981_(type) + " " + BuiltInRegistries.BLOCK.m_7981_(state.m_60734_());
    }
}
