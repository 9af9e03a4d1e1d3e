// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal: a tamed mob targets whatever its owner hurt.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class OwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerLastHurt;
    private int timestamp;

    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        LivingEntity owner = tameAnimal.m_269323_();
        if (!tameAnimal.m_21824_() || tameAnimal.m_21827_() || owner == null) return false;
        ownerLastHurt = owner.m_21214_();
        return owner.m_21215_() != timestamp && m_26150_(ownerLastHurt, TargetingConditions.f_26872_) && tameAnimal.m_7757_(ownerLastHurt, owner);
    }

    public void m_8056_() {
        f_26135_.m_6710_(ownerLastHurt);
        LivingEntity owner = tameAnimal.m_269323_();
        if (owner != null) timestamp = owner.m_21215_();
        super.m_8056_();
    }
}
