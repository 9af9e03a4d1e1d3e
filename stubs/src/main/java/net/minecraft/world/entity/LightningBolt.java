// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.LightningBolt (SRG names): a short-lived bolt, visual-only or striking nearby entities.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private boolean visualOnly;
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    public void m_20874_(boolean visualOnly) { this.visualOnly = visualOnly; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19797_ == 1 && !visualOnly && !m_9236_().f_46443_) {
            // Applies fire and damage directly, whereas Minecraft calls each entity's thunderHit
            // so mobs can react.
            for (Entity e : m_9236_().m_6249_(this, m_20191_().m_82400_(3.0), Entity::m_6084_)) {
                e.m_20254_(8);
                e.m_6469_(m_9236_().m_269111_().m_269548_(), 5.0F);
            }
        }
        if (--life < 0) m_146870_();
    }
}
