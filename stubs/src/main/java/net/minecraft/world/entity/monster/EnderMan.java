// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.monster.EnderMan (SRG names): a neutral monster with anger.
package net.minecraft.world.entity.monster;

import java.util.UUID;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster implements NeutralMob {
    private int angerTime;
    private UUID angerTarget;

    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }

    @Override
    protected void m_8099_() {
        // Only part of Minecraft's goal list; Minecraft registers HurtByTargetGoal at priority 2,
        // behind its look-for-player goal.
        f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
        f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    public int m_6784_() { return angerTime; }
    public void m_7870_(int time) { angerTime = time; }
    public UUID m_6120_() { return angerTarget; }
    public void m_6925_(UUID target) { angerTarget = target; }
    public void m_6825_() { angerTime = 400 + f_19796_.m_188503_(380); }
}
