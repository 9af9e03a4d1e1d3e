/*
 * A projectile built on AbstractLegendsArrow that deals shock damage and applies
 * MobEffects.f_19597_ to living entities it passes near and to an entity it strikes directly. Each
 * call to m_8119_ emits particles and, when the owner is a Player, sweeps a box around the
 * projectile for targets. It then removes the projectile once f_19797_ exceeds 15, it is in the
 * ground or m_20069_ is true, and finally hands on to the superclass. Direct hits go through
 * m_5790_, which adds the enchantment hooks, doPostHurtEffects and a sound. The projectile cannot
 * be picked up, and m_37251_ turns three angles in degrees into the direction passed to m_6686_.
 */
package org.galnetor.misc.entities.projectiles;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.client.particle.LegendsParticles;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.entities.projectiles.AbstractLegendsArrow;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.galnetor.misc.entities.MiscEntities;
import org.jetbrains.annotations.NotNull;

public class ChainLightningEntity extends AbstractLegendsArrow {
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    private LivingEntity target;

    public ChainLightningEntity(EntityType<? extends ChainLightningEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    public ChainLightningEntity(Level level, LivingEntity shooter, double x, double y, double z) {
        super(MiscEntities.CHAIN_LIGHTNING.get(),  x, y, z, shooter, level);
        this.m_20242_(true);
    }

    public ChainLightningEntity(Level level, LivingEntity shooter, double damage) {
        super(MiscEntities.CHAIN_LIGHTNING.get(), shooter, level);
        this.m_20242_(true);
        setBaseDamage(damage);
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    public boolean m_6087_() {
        return false;
    }

    public int getRotateTicks() {
        return rotateTicks;
    }
    public int getPrevRotateTicks() {
        return prevRotateTicks;
    }
    public int getRotOffset() {
        return rotOffset;
    }

    public LivingEntity getTarget() {
        return this.target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    @Override
    public void m_8119_() {

        // Five particles per call at the projectile's position, each axis offset computed as (draw
        // - 0.5) * 0.3, so a draw of 0.9 gives 0.12 and a draw of 0.1 gives -0.12.
        for (int i = 0; i < 5; i++) {
            double dx = (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;
            double dy = (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;
            double dz = (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;
            this.m_9236_().m_7106_(LegendsParticles.LIGHTNING_YELLOW.get(), m_20185_(), m_20186_(), m_20189_(), dx, dy, dz);
        }

        // The range is applied through m_82400_ to the projectile's own m_20191_ box, not the
        // owner's, so only entities right around the projectile are swept.
        int range = 1;

        // Area damage only happens for a Player owner; with any other shooter the projectile can
        // still hurt things only through m_5790_.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity living : this.m_19749_().m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                // The sweep skips the owner, anything m_7307_ reports for the owner, armor stands,
                // entities whose level has f_46443_ set, and every entity once inGroundTime is
                // non-zero, so a lodged projectile stops hurting.
                if (living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand) && !living.m_9236_().f_46443_ && this.inGroundTime == 0) {

                    // The amount is getBaseDamage, set by the three-argument constructor, and
                    // m_6469_ is called again on each m_8119_ call for as long as an entity stays
                    // inside the box.
                    living.m_6469_(LegendsDamageSource.shock(this.m_9236_(), living, owner, 40, true, false), (float)this.getBaseDamage());
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 5);

                    for (int i = 0; i < 5; i++) {
                        double dx = (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;
                        double dy = (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;
                        double dz = (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;
                        ((ServerLevel) this.m_9236_()).m_8767_(LegendsParticles.LIGHTNING_YELLOW.get(), m_20185_(), m_20186_(), m_20189_(), 0, dx, dy, dz, 1.0D);
                    }
                }
            }
        }

        // Either removal branch still lets super.m_8119_ run below on the same call.
        if (this.f_19797_ > 15) {
            this.m_146870_();
        } else if (this.isInGround() || this.m_20069_()) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // On a direct hit the damage source is given this projectile as its second argument,
        // whereas the area sweep passes the struck entity in that slot.
        Entity entity = pResult.m_82443_();

        Entity shooterEntity = this.m_19749_();

        // The hit needs a living shooter and is ignored when the struck entity is the shooter
        // itself; for any other shooter the method does nothing.
        if (shooterEntity instanceof LivingEntity livingEntity && (livingEntity != null && entity != livingEntity)) {
            DamageSource damageSource = LegendsDamageSource.shock(this.m_9236_(), this, livingEntity, 40, true, false);

            // All follow-up work depends on m_6469_ returning true, and an entity of type
            // EntityType.f_20566_ stops the method straight after the damage call, so it gets no
            // effect, particles or sound.
            if (entity.m_6469_(damageSource, (float)this.getBaseDamage())) {
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (entity instanceof LivingEntity living) {
                    EnchantmentHelper.m_44823_(living, shooterEntity);
                    EnchantmentHelper.m_44896_(livingEntity, living);

                    // The effect is added only when the struck entity's level has f_46443_ false,
                    // while the particle burst below uses m_7106_ with no such check.
                    if (!living.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 5);
                    }

                    for (int i = 0; i < 5; i++) {
                        double dx = (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;
                        double dy = (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;
                        double dz = (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;
                        this.m_9236_().m_7106_(LegendsParticles.LIGHTNING_YELLOW.get(), m_20185_(), m_20186_(), m_20189_(), dx, dy, dz);
                    }

                    this.doPostHurtEffects(living);

                    this.m_5496_(SoundEvents.f_12089_, 0.8F, 1.0F);
                }
            }
        }
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Each degree value is multiplied by PI/180 before the Mth calls, so pX = 90 becomes about
        // 1.5708, and pZ is added to pX only in the dy term.
        float dx = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dy = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dz = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dx, dy, dz, pVelocity, pInaccuracy);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11892_;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        // The argument is ignored and getDefaultHitGroundSoundEvent is always stored, so callers
        // cannot change the hit-ground sound.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        // Only superclass data is written; target and the rotation counters are not stored.
        super.m_7380_(pCompound);
    }


}
