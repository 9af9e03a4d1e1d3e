// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.item.FallingBlockEntity (SRG names): a falling block that lands as a block.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FallingBlockEntity extends Entity {
    private BlockState blockState = Blocks.f_50069_.m_49966_();
    public boolean f_31943_ = true;
    private BlockPos startPos = BlockPos.f_121853_;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) { super(type, level); }

    public BlockState m_31980_() { return blockState; }
    public void m_31959_(BlockPos pos) { startPos = pos; }
    public BlockPos m_31978_() { return startPos; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_31980_().m_60795_()) {
            m_146870_();
            return;
        }
        if (!m_20068_()) m_20256_(m_20184_().m_82520_(0.0, -0.04, 0.0));
        m_6478_(MoverType.SELF, m_20184_());
        if (!m_9236_().f_46443_ && m_20096_()) {
            BlockPos pos = m_20183_();
            // Places only into air and drops nothing otherwise; vanilla places into any
            // replaceable block and may drop the block as an item.
            if (m_9236_().m_8055_(pos).m_60795_()) m_9236_().m_7731_(pos, m_31980_(), 3);
            m_146870_();
            return;
        }
        m_20256_(m_20184_().m_82490_(0.98));
        if (f_19797_ > 600) m_146870_();
    }
}
