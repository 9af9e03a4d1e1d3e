/*
 * A slash projectile built on AbstractLegendsArrow that each m_8119_ call re-aims along its
 * shooter's current look direction at speed 3, so it follows where the shooter looks. While
 * inGroundTime is 0 and the owner is a Player, it sweeps a box around itself, damages each
 * eligible living entity there with MiscDamageSource.zSaber, applies two effects and bleeding, and
 * removes itself. Direct hits through m_5790_ add bleeding, the enchantment hooks and
 * doPostHurtEffects. Pickup goes through m_6123_, and tickDespawn is bypassed while pickup is
 * ALLOWED.
 */
package org.galnetor.misc.entities.projectiles;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.entities.projectiles.AbstractLegendsArrow;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.EntityHelper;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.galnetor.misc.data.core.MiscDamageSource;
import org.galnetor.misc.entities.MiscEntities;
import org.jetbrains.annotations.NotNull;

public class SaberSlashEntity extends AbstractLegendsArrow {

    public SaberSlashEntity(EntityType<? extends SaberSlashEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    public SaberSlashEntity(Level level, LivingEntity shooter, double damage) {
        super(MiscEntities.SABER_SLASH.get(), shooter, level);
        this.m_20242_(true);
        setBaseDamage(damage);
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_8119_() {

        Entity entity = this.m_19749_();
        if (entity != null) {

            // The shooter's looking direction, normalized to a unit-length vector.
            Vec3 looking = entity.m_20154_().m_82541_();

            // Move the slash along the shooter's looking direction.
            float velocity = 3.0f;
            // The velocity is replaced, not added to, on each call, so a look vector of (0, 0, 1)
            // gives (0, 0, 3).
            this.m_20334_(looking.f_82479_ * velocity, looking.f_82480_ * velocity, looking.f_82481_ * velocity);
        }

        // Removal is requested here but the method carries on, so the sweep and super.m_8119_
        // still run on this call.
        if (this.isInGround()) {
            this.m_146870_();
        }

        // The sweep runs only while inGroundTime is 0 and the owner is a Player; other shooters
        // rely on m_5790_ alone.
        if (this.inGroundTime == 0) {
            float range = 1.0f;

            if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                for (LivingEntity living : this.m_19749_().m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand)) {
                        // Effects, bleeding and the stab sound all need m_6469_ to return true,
                        // and the effects are further limited to a level whose f_46443_ is false.
                        if(living.m_6469_(MiscDamageSource.zSaber(this.m_9236_(), living, owner, 40, true, false), (float)this.getBaseDamage())) {
                            if(!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 1);
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                            }

                            if(EntityHelper.hasBlood(living)) {
                                EntityHelper.setBleeding(living, 40);
                            }

                            LegendsSounds.playSoundAtEntity(living, LegendsSounds.CHEST_STAB, 5, 1);
                        }
                        // Removal follows contact with any eligible entity even if the damage was
                        // refused, and the loop keeps going, so every eligible entity in the box
                        // on this call is still processed.
                        this.m_146870_();
                    }
                }
            }
        }

        // This is a hard lifetime cap, applied once f_19797_ passes 120.
        if(this.f_19797_ > 120){
            m_146870_();
        }
        super.m_8119_();
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.ELECTRIC_IMPACT;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity shooterEntity = this.m_19749_();

        if(shooterEntity instanceof LivingEntity owner) {
            // Any LivingEntity shooter qualifies here, unlike the sweep, which needs a Player.
            DamageSource damageSource = MiscDamageSource.zSaber(this.m_9236_(), entity, owner, 40, true, false);

            SoundEvent soundEvent = LegendsSounds.CHEST_STAB;
            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {

                // An entity of type EntityType.f_20566_ returns before the sound and tickDespawn
                // calls below.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (entity instanceof LivingEntity target) {
                    if(shooterEntity instanceof LivingEntity living) {
                        if(EntityHelper.hasBlood(target)) {
                            EntityHelper.setBleeding(target, 40);
                        }
                        EnchantmentHelper.m_44823_(target, shooterEntity);
                        EnchantmentHelper.m_44896_(living, target);
                    }
                    this.doPostHurtEffects(target);
                }
            }

            // The sound plays whether or not the damage landed, and the tickDespawn override does
            // nothing while pickup is ALLOWED.
            this.m_5496_(soundEvent, 0.5f, 1.0f);
            this.tickDespawn();
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // tryPickup always reports success; a player collecting the slash still passes through
        // m_6123_ below.
        return true;
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dx = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dy = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dz = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dx, dy, dz, pVelocity, pInaccuracy);
    }

    @Override
    public void m_6123_(Player pEntity) {
        // With no owner the superclass handles the touch directly; with an owner, only players
        // passing m_150171_ get through, and the slash is removed first if f_19797_ is over 20.
        if (this.m_19749_() == null) {
            super.m_6123_(pEntity);
        }
        else if (this.m_150171_(pEntity)) {
            if(this.f_19797_ > 20){
                m_146870_();
            }
            super.m_6123_(pEntity);
        }
    }

    /**
     * Only despawns when the slash can't be picked up
     */
    @Override
    public void tickDespawn() {
        if (this.pickup != AbstractLegendsArrow.Pickup.ALLOWED)
            super.tickDespawn();
    }
}
