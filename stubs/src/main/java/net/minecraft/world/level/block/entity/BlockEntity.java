// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.entity.BlockEntity (SRG names): per-position block data with NBT.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    protected Level f_58857_;
    protected boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() {
        return type;
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    public BlockState m_58900_() {
        return blockState;
    }

    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    public Level m_58904_() {
        return f_58857_;
    }

    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    public boolean m_58898_() {
        return f_58857_ != null;
    }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /**
     * Empty here. Minecraft marks the chunk unsaved and updates neighbouring comparators.
     */
    public void m_6596_() {
    }

    public boolean m_58901_() {
        return f_58859_;
    }

    public void m_7651_() {
        f_58859_ = true;
    }

    public void m_6339_() {
        f_58859_ = false;
    }
}
