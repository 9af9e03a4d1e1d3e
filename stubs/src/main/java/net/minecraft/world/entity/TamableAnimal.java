// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.TamableAnimal (SRG names): owner UUID, tame and sitting state, allied with its owner.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    /**
     * Owner and tame state are plain fields here, whereas Minecraft keeps both in synced entity
     * data and its m_7105_ also reassesses tame goals.
     */
    private UUID ownerUUID;
    private boolean tame, orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public UUID m_21805_() { return ownerUUID; }
    public void m_21816_(UUID uuid) { ownerUUID = uuid; }
    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    public boolean m_21827_() { return orderedToSit; }
    public void m_21839_(boolean sit) { orderedToSit = sit; }
    public boolean m_21830_(LivingEntity entity) { return entity != null && entity == m_269323_(); }
    public boolean m_7757_(LivingEntity target, LivingEntity owner) { return true; }

    @Override
    public boolean m_7307_(Entity other) {
        if (tame) {
            LivingEntity owner = m_269323_();
            if (other == owner) return true;
            if (owner != null) return owner.m_7307_(other);
        }
        return super.m_7307_(other);
    }
}
