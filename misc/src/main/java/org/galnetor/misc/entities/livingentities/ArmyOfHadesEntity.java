/*
 * Defines a tamable summoned unit that fights for its owner for a fixed span and then removes
 * itself. Its goal lists attack monsters and other players, skipping players for which m_21830_ is
 * true, and m_6779_ and m_7307_ keep it off its owner and every other ArmyOfHadesEntity. Each call
 * of m_8119_ checks the lifetime first, then plays the idle animation, updates the aggro
 * countdown, emits particles and runs the attack cooldown. isAggroed is shared between that method
 * and updateAggroMode. shootFromRotation turns angles into a direction and hands it to shoot,
 * which sets the entity's motion and facing.
 */
package org.galnetor.misc.entities.livingentities;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.galnetor.misc.client.animations.entities.ArmyOfHadesEntityDispatcher;
import org.galnetor.misc.client.particle.MiscParticles;
import org.galnetor.misc.entities.ai.ArmyOfHadesAttackGoal;
import org.galnetor.misc.entities.ai.CustomFollowOwnerGoal;
import org.jetbrains.annotations.Nullable;

public class ArmyOfHadesEntity extends TamableAnimal implements NeutralMob {
    /**
     * Animation driver; m_8119_ calls its idle method on every call that gets past the lifetime
     * check.
     */
    public final ArmyOfHadesEntityDispatcher dispatcher = new ArmyOfHadesEntityDispatcher();
    /**
     * Drops by one per m_8119_ call. A target within 15 found while it is at or below zero resets
     * it to 40; starting at 5, the first trigger can come after five calls.
     */
    private int attackCooldown = 5;
    /**
     * Set both by updateAggroMode and by the cooldown trigger in m_8119_, but only updateAggroMode
     * clears it.
     */
    private boolean isAggroed = false;
    /**
     * Compared with f_19797_ at the top of m_8119_; once that reaches 200 the entity calls
     * m_146870_ and does nothing else that call.
     */
    private static final int LIFETIME_TICKS = 200;

    // Оставшееся время режима агрессии
    private int aggroTimeRemaining = 0;

    /**
     * Summoning constructor: after the superclass is built it passes ownerUUID to m_21816_ and
     * true to m_7105_.
     */
    @SuppressWarnings("unchecked")
    public ArmyOfHadesEntity(EntityType<? extends TamableAnimal> type, Level level, UUID ownerUUID) {
        super((EntityType) type, level);
        this.m_21816_(ownerUUID);
        this.m_7105_(true);
    }

    /**
     * Constructor with no owner argument; nothing is passed to m_21816_ or m_7105_ here.
     */
    @SuppressWarnings("unchecked")
    public ArmyOfHadesEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super((EntityType) type, level);
    }

    /**
     * Movement goals go in f_21345_ and target goals in f_21346_, and a lower number wins when
     * goals compete. Targets are picked in this order: whoever hurt the owner, whoever the owner
     * hurt, whoever hurt this unit, then Monster, Phantom, Shulker, EnderDragon and last Player.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new ArmyOfHadesAttackGoal(this, 3.0D, 2.0D, 12.0D));
        this.f_21345_.m_25352_(3, new CustomFollowOwnerGoal(this, 1.5D, 10.0F, 50.0F));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 10.0F));

        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Monster.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Phantom.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Shulker.class, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, EnderDragon.class, true));
        // Player targeting is wrapped so any player for which m_21830_ is true is rejected twice:
        // per candidate in m_26150_, and again on the chosen f_26050_ in m_8036_.
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<>(this, Player.class, true) {
            @Override public boolean m_8036_() { return super.m_8036_() && !ArmyOfHadesEntity.this.m_21830_(this.f_26050_); }
            @Override protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions targetingConditions) {
                return target instanceof Player && !ArmyOfHadesEntity.this.m_21830_(target) && super.m_26150_(target, targetingConditions);
            }
        });
    }

    /**
     * Base attribute values layered on Mob.m_21552_(); each m_22268_ call sets one attribute.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.55F)
                .m_22268_(Attributes.f_22276_, 25.0D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The lifetime check runs first, so an expired entity emits no particles and takes no
        // further aggro or cooldown step.
        if (this.f_19797_ >= LIFETIME_TICKS) {
            this.m_146870_();
            return;
        }

        // f_19789_ goes back to 0 on every call that gets this far.
        this.f_19789_ = 0;
        this.dispatcher.idle(this);

        updateAggroMode();

        LivingEntity currentTarget = this.m_5448_();

        // Five particles per call at the entity's position. Each motion part is (draw − 0.5) ×
        // 0.3, so a draw of 0.9 gives 0.12 and one of 0.1 gives −0.12.
        for (int i = 0; i < 5; i++) {
            double dx = (this.m_9236_().f_46441_.m_188500_() - 0.5D) * 0.3D;
            double dy = (this.m_9236_().f_46441_.m_188500_() - 0.5D) * 0.3D;
            double dz = (this.m_9236_().f_46441_.m_188500_() - 0.5D) * 0.3D;
            this.m_9236_().m_7106_(MiscParticles.HADES.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), dx, dy, dz);
        }

        // --- ПРОВЕРКА ФРЕНДЛИ ЮНИТОВ ---
        if (currentTarget != null && currentTarget != this.m_269323_()) {
            // 1. Прямая проверка: другой юнит этого игрока -> игнорируем!
            if (currentTarget instanceof ArmyOfHadesEntity otherBot) {
                // Returning here also skips the decrement at the end, so attackCooldown holds
                // still while the target is a unit of the same owner.
                if (otherBot.m_269323_() == this.m_269323_()) return;
            }

            // 2. Проверка дистанции и перезарядки
            if (currentTarget != null && this.m_20270_(currentTarget) <= 15.0F) {
                if (attackCooldown <= 0) {
                    attackCooldown = 40;
                    isAggroed = true;
                }
            }
        }

        if (attackCooldown > 0) attackCooldown--;
    }

    /**
     * Opens a 40-call aggro window when both an owner and a target exist and the target is neither
     * the owner nor any ArmyOfHadesEntity. While aggroed it counts aggroTimeRemaining down and
     * clears the flag on the call after it reaches 0, so a fresh window lasts 41 calls before
     * another can open. When the flag was set by the trigger in m_8119_, the countdown resumes
     * from whatever aggroTimeRemaining still holds.
     */
    private void updateAggroMode() {
        LivingEntity ownerEntity = this.m_269323_();
        LivingEntity currentTarget = this.m_5448_();

        if (!isAggroed && ownerEntity != null && currentTarget != null &&
                currentTarget != ownerEntity && !(currentTarget instanceof ArmyOfHadesEntity)) {
            isAggroed = true;
            aggroTimeRemaining = 40;
        } else if (isAggroed) {
            if (aggroTimeRemaining > 0) aggroTimeRemaining--;
            else isAggroed = false;
        }
    }

    /**
     * The owner and every ArmyOfHadesEntity, whoever owns it, count as matching; all other
     * entities fall through to the superclass.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        LivingEntity owner = this.m_269323_();
        if (entity == owner) {
            return true;
        }
        if (entity instanceof ArmyOfHadesEntity) {
            return true;
        }
        return super.m_7307_(entity);
    }

    /**
     * These NeutralMob overrides hold no state: the int getter returns 0, the UUID getter returns
     * null, and the other three do nothing.
     */
    @Override public int m_6784_() { return 0; }
    @Override public void m_7870_(int i) {}
    @Nullable @Override public UUID m_6120_() { return null; }
    @Override public void m_6925_(@Nullable UUID uuid) {}
    @Override public void m_6825_() {}

    // Не атакует себя, владельца, союзных юнитов, невидимых и наблюдателей
    @Override
    public boolean m_6779_(LivingEntity target) {
        // Any ArmyOfHadesEntity is excluded, not only ones with the same owner, and super.m_6779_
        // is reached only after every local check passes.
        return target != this && target != this.m_269323_() && !(target instanceof ArmyOfHadesEntity) &&
                !target.m_20145_() && !target.m_5833_() &&
                (target instanceof Player || target instanceof Monster || target instanceof LivingEntity) &&
                super.m_6779_(target);
    }

    /**
     * m_6336_ reports MobType.f_21640_. m_6667_ is emptied, so its superclass body never runs, and
     * m_142606_ returns null for every ServerLevel and partner.
     */
    @Override public MobType m_6336_() { return MobType.f_21640_; }
    @Override public void m_6667_(DamageSource damageSource) {}
    @Nullable @Override public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) { return null; }

    /**
     * Turns angles in degrees into a unit direction: pX tilts it, pY turns it, and pZ adds to the
     * vertical tilt only. For pX = 0, pY = 90 and pZ = 0 the direction is (−1, 0, 0). The
     * shooter's motion is then added, with its vertical part left out when pShooter.m_20096_() is
     * true.
     */
    public void shootFromRotation(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.shoot((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
        Vec3 vec3 = pShooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(vec3.f_82479_, pShooter.m_20096_() ? 0.0D : vec3.f_82480_, vec3.f_82481_));
    }

    /**
     * Normalizes the direction, adds a random offset scaled by 0.0075 × pInaccuracy on each axis,
     * then scales the result by pVelocity. With pInaccuracy 0 and pVelocity 2, the direction (0,
     * 0, 5) becomes (0, 0, 2). That vector becomes this entity's motion. The yaw and pitch taken
     * from it are copied into f_19859_ and f_19860_, so the current and previous rotation match.
     */
    public void shoot(double x, double y, double z, float pVelocity, float pInaccuracy) {
        Vec3 vec3 = (new Vec3(x, y, z)).m_82541_().m_82520_(this.f_19796_.m_188583_() * (double)0.0075F * (double)pInaccuracy, this.f_19796_.m_188583_() * (double)0.0075F * (double)pInaccuracy, this.f_19796_.m_188583_() * (double)0.0075F * (double)pInaccuracy).m_82490_((double)pVelocity);
        this.m_20256_(vec3);
        double horizontalDistance = vec3.m_165924_();
        this.m_146922_((float)(Mth.m_14136_(vec3.f_82479_, vec3.f_82481_) * (double)(180F / (float)Math.PI)));
        this.m_146926_((float)(Mth.m_14136_(vec3.f_82480_, horizontalDistance) * (double)(180F / (float)Math.PI)));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }
}
