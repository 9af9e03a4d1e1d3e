// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.item.ItemEntity (SRG names): a dropped item stack that falls to the ground.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        item = stack;
    }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack stack) { item = stack; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (item.m_41619_()) {
            m_146870_();
            return;
        }
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_, v.f_82480_ - 0.04, v.f_82481_);
        m_6478_(MoverType.SELF, m_20184_());
        // Ground friction is fixed at 0.6 times 0.98; vanilla reads the friction of the block
        // below, so ice slides farther.
        double f = m_20096_() ? 0.588 : 0.98;
        v = m_20184_();
        m_20334_(v.f_82479_ * f, v.f_82480_ * 0.98, v.f_82481_ * f);
        if (f_19797_ >= 6000) m_146870_();
    }
}
