/*
 * An AbstractLegendsArrow projectile that is flung straight up, held still briefly, then left to
 * whatever motion the superclass gives it, with area bludgeoning damage dealt around its owner.
 * m_8119_ runs the superclass first and then overrides the velocity according to f_19797_: 1.4
 * upward for 0 to 15 and zero for 16 and 17. onSlamImpact is reached from m_8119_ once
 * inGroundTime passes 1, and from m_5790_ on a direct entity hit. Both routes search around the
 * owner, not the projectile. The projectile is removed when inGroundTime reaches 10 or f_19797_
 * reaches 100.
 */
package org.galnetor.misc.entities.projectiles;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.entities.projectiles.AbstractLegendsArrow;
import com.tihyo.legends.utils.interfaces.IIndestructibleEntity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.galnetor.misc.entities.MiscEntities;
import org.jetbrains.annotations.NotNull;

public class QuakeEntity extends AbstractLegendsArrow implements IIndestructibleEntity {

    public QuakeEntity(EntityType<? extends QuakeEntity> type, Level level) {
            super(type, level);
            this.m_20242_(false);
    }

    public QuakeEntity(Level level, LivingEntity shooter, double damage) {
            super(MiscEntities.QUAKE_ENTITY.get(), shooter, level);
            this.setBaseDamage(damage);
            this.m_20242_(false);
    }

    @Override
    public void m_8119_() {
            // The superclass step runs first, so the m_20334_ calls below overwrite whatever
            // velocity it left.
            super.m_8119_();

            if (this.f_19797_ >= 0 && this.f_19797_ <= 15) { //launch up into the air
                    this.m_20334_(0.0D, 1.4D, 0.0D);
            }

            if (this.f_19797_ >= 16 && this.f_19797_ <= 17) { //hold still in the air
                    this.m_20334_(0.0D, 0.0D, 0.0D);
            }

            if (this.f_19797_ > 17) {
            }

            // onSlamImpact runs on every call while inGroundTime is 2 or more, including the call
            // on which it reaches 10 and the projectile is removed below, so a resting quake deals
            // its damage repeatedly.
            if (this.f_19797_ > 1 && this.inGroundTime > 1) {
                    onSlamImpact();
            }

            //remove after doing damage
            if (this.inGroundTime >= 10 || this.f_19797_ >= 100) {
                    this.m_146870_();
            }
    }

    /** Shockwave damage */
    private void onSlamImpact() {
            // Everything here is skipped when this projectile's level has f_46443_ set.
            if(!this.m_9236_().f_46443_) {
                    Entity owner = this.m_19749_();
                    // The radius is applied to the owner's m_20191_ box, so targets are gathered
                    // around the owner wherever the quake came down.
                    float radius = 4.0F;

                    // Damage entities near the owner (except the owner)
                    if (owner instanceof LivingEntity livingOwner) {
                            for (LivingEntity target : livingOwner.m_9236_().m_45976_(LivingEntity.class, livingOwner.m_20191_().m_82400_(radius))) {
                                    // Excluded are the owner, entities m_7307_ reports for it,
                                    // armor stands only when m_31677_ is true, and tamable animals
                                    // whose m_269323_ is the owner.
                                    if (target != livingOwner && !livingOwner.m_7307_(target)
                                            && !(target instanceof ArmorStand stand && stand.m_31677_())
                                            && !(target instanceof TamableAnimal tamable && tamable.m_269323_() == livingOwner)) {

                                            // The damage is getBaseDamage from the constructor,
                                            // and the slowness effect below is added only when
                                            // m_6469_ returns true.
                                            boolean hurt = target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, livingOwner, 100, false, true), (float) this.getBaseDamage());

                                            if (hurt && !target.m_9236_().f_46443_) {
                                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5); // slowness
                                            }
                                    }
                            }
                    }

                    if(!this.m_9236_().f_46443_) {
                            ServerLevel server = (ServerLevel) this.m_9236_();
                            // These particles are sent on every server-side run, even when no
                            // target was found.
                            server.m_8767_(
                                    ParticleTypes.f_123813_,
                                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                                    20,   // count
                                    0.5, 0.1, 0.5, // spread
                                    0.1 // speed
                            );
                    }
            }
    }



    @Override
    @NotNull
    protected ItemStack getPickupItem() {
            return ItemStack.f_41583_;
    }
    public boolean m_6087_() {
            return false;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
            // A direct hit triggers the same owner-centred area damage; the struck entity is only
            // hurt if it lies within the radius around the owner.
            onSlamImpact();
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
            return SoundEvents.f_11913_;
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
            super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
            super.m_7380_(pCompound);
    }
}
