/*
 * A spear-like projectile built on AbstractLegendsArrow. On each tick it turns its velocity toward
 * where its owner faces and shocks living entities within two blocks of it. When it hits an entity
 * it shocks that entity, applies an effect and plays particles and a sound. Both the tick shock
 * and the hit start summonChainedLightning, which spawns half-damage ChainLightningEntity bolts
 * that hop to nearby living entities. chainCount and target are only changed through setters.
 * chainCount can end the projectile in tick, and target is only handed back by getTarget.
 */
package org.galnetor.misc.entities.projectiles;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.client.particle.LegendsParticles;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.entities.projectiles.AbstractLegendsArrow;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.phys.Vec3;

import org.galnetor.misc.entities.MiscEntities;
import org.jetbrains.annotations.NotNull;

public class ZeusFuryEntity extends AbstractLegendsArrow {
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Set from outside through setChainCount. Tick removes the entity once this goes above
     * MAX_CHAINS, so at a value of 4 or more.
     */
    private int chainCount =0;
    /**
     * Also serves as the starting depth for summonChainedLightning. Depths 3, 2 and 1 each spawn a
     * bolt and depth 0 returns, so one shock yields at most three bolts, the first on the shocked
     * entity itself.
     */
    private static final int MAX_CHAINS = 3;
    private LivingEntity target;

    public ZeusFuryEntity(EntityType<? extends ZeusFuryEntity> type, Level worldIn) {
        super(type, worldIn);
    }


    public ZeusFuryEntity(Level level, LivingEntity shooter, double x, double y, double z) {
        super(MiscEntities.ZEUS_FURY.get(), x, y, z, shooter, level);
        this.m_20242_(true);
    }

    /**
     * The base damage set here scales the area shock and the direct hit at full value. Chained
     * bolts get half of it, so a damage of 10 gives bolts built with 5.
     */
    public ZeusFuryEntity(Level level, LivingEntity shooter, double damage) {
        super(MiscEntities.ZEUS_FURY.get(), shooter, level);

        this.m_20242_(true);
        setBaseDamage(damage);

    }



    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    public boolean m_6087_() {
        return false;
    }
    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() {
        return this.rotOffset;
    }

    public void setChainCount(int count) {
        this.chainCount = count;
    }

    public LivingEntity getTarget() { return this.target; }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }


    /**
     * The order matters: steering first, then the area shock, then the removal checks, and the
     * parent tick last. A removal decided here still lets the parent tick run once more on this
     * same tick.
     */
    public void m_8119_() {
        Entity entity = m_19749_(); // Get the owner of the weapon
        if (entity != null) {
            // Get the owner's current facing direction
            Vec3 playerFacingDirection = entity.m_20154_().m_82541_(); // Get the normalized facing direction
            // The facing vector is normalized, so the speed is always 5 blocks per tick whatever
            // the look angle. A facing of (0, 0, 1) gives a velocity of (0, 0, 5).
            float velocityAmplifier = 5.0f; // Set the velocity amplifier

            // Point the weapon's velocity along the owner's facing direction
            this.m_20334_(playerFacingDirection.f_82479_ * velocityAmplifier, playerFacingDirection.f_82480_ * velocityAmplifier, playerFacingDirection.f_82481_ * velocityAmplifier);
        }

        // The bounding box is grown by 2 on every side, so the shock area stays centred on the
        // projectile as it moves.
        int range = 2;

        if (m_19749_() != null && m_19749_() instanceof Player) {
            Player owner = (Player) m_19749_();



            for (LivingEntity living : m_19749_().m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_((double) range))) {

                // Skips the owner, any entity for which owner.m_7307_ returns true, armor stands,
                // and entities whose level has f_46443_ set. Once inGroundTime is nonzero, every
                // entity is skipped. The scan repeats every tick, so an entity that stays in range
                // is shocked again whenever m_6469_ accepts the damage.
                if (!(living != owner && !owner.m_7307_(living) &&  !(living instanceof ArmorStand) && !living.m_9236_().f_46443_) || inGroundTime != 0){
                    continue;
                }
                else {
                    DamageSource damagesource = LegendsDamageSource.shock(this.m_9236_(), living, owner, 40, true, false);
                    // The effect and the chain happen only when the damage call returns true. A
                    // rejected hit spawns no bolts.
                    if (living.m_6469_(damagesource, (float) this.getBaseDamage())) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                        int maxChainDepth = MAX_CHAINS; // Can change depending on how far we want chains to go
                        summonChainedLightning(living, maxChainDepth);
                    }
                }
            }
        }

        if (this.chainCount > MAX_CHAINS) {
            this.m_146870_();
        }

        if (this.f_19797_ > 100) {
            this.m_146870_();
        } else if (this.isInGround() || this.m_20069_()) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    /**
     * Runs only if the owner is a LivingEntity and the struck entity is not the owner. Unlike the
     * tick shock, the damage source names this projectile as the direct cause and the shooter as
     * the attacker.
     */
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity shooterEntity = this.m_19749_();
        if (shooterEntity instanceof LivingEntity livingEntity) {
            if (livingEntity != null && (entity != livingEntity)) {
                DamageSource damagesource = LegendsDamageSource.shock(this.m_9236_(), this, livingEntity, 40, true, false);
                if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                    // The damage has already been dealt before this check. For this entity type
                    // the enchantment hooks, effect, particles, sound and chain are all skipped.
                    if (entity.m_6095_() == EntityType.f_20566_) {
                        return;
                    }

                    if (entity instanceof LivingEntity) {
                        LivingEntity hitTarget = (LivingEntity) entity;
                        if (hitTarget instanceof LivingEntity) {
                            EnchantmentHelper.m_44823_(hitTarget, shooterEntity);
                            EnchantmentHelper.m_44896_(livingEntity, hitTarget);

                            if (!hitTarget.m_9236_().f_46443_) {
                                int stunTicks = 40;
                                // Amplifier 5 for 40 ticks, which is stronger than the amplifier 2
                                // used by the area shock in tick.
                                LegendsAbilities.addEffect(hitTarget, MobEffects.f_19597_, stunTicks, 5);
                            }

                            for(int i = 0; i < 5; ++i) {
                                // Each velocity component is (r − 0.5) × 0.3 with r in [0, 1),
                                // which keeps it in [−0.15, 0.15). For example, r = 0.9 gives
                                // 0.12.
                                double dx = (this.m_9236_().f_46441_.m_188500_() - (double)0.5F) * 0.3;
                                double dy = (this.m_9236_().f_46441_.m_188500_() - (double)0.5F) * 0.3;
                                double dz = (this.m_9236_().f_46441_.m_188500_() - (double)0.5F) * 0.3;
                                this.m_9236_().m_7106_(LegendsParticles.LIGHTNING_YELLOW.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), dx, dy, dz);
                            }
                            doPostHurtEffects(hitTarget);

                            float volume = 0.8F;
                            float pitch = 1.0F;

                            this.m_5496_(SoundEvents.f_12089_, volume, pitch);

                            int maxChainDepth = MAX_CHAINS; // Can change depending on how far we want chains to go
                            summonChainedLightning(hitTarget, maxChainDepth);
                        }

                    }
                }
            }
        }
    }

    /**
     * Turns the three angles from degrees to radians with the factor 0.017453292 and builds a
     * direction, which it passes with velocity and inaccuracy to m_6686_. With all three angles at
     * 0, the direction is (0, 0, 1). The third angle is added to the second only for the vertical
     * part.
     */
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    /**
     * Each call spawns one bolt on the target, but only if the owner is a LivingEntity. It then
     * recurses to one neighbour with the depth reduced by one. The search runs even when no bolt
     * was spawned, so the recursion depth is bounded by remainingChains alone.
     */
    private void summonChainedLightning(Entity target, int remainingChains) {
        if (remainingChains <= 0) {
            return;
        }
        if (m_19749_() instanceof LivingEntity) {
            LivingEntity shooter = (LivingEntity) m_19749_();
            ChainLightningEntity lightningBolt = new ChainLightningEntity(target.m_9236_(), shooter, this.getBaseDamage() * 0.5);
            if (lightningBolt != null) {
                // The bolt is placed at the current target's coordinates, not at this projectile's
                // position.
                lightningBolt.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                target.m_9236_().m_7967_(lightningBolt);
            }
        }



        // Loop through nearby entities to find next target
        List<Entity> nearbyEntities = target.m_9236_().m_6249_(target, target.m_20191_().m_82400_(5.0), (e) -> e instanceof LivingEntity);
        for (Entity nextTarget : nearbyEntities) {
            // Only the current target and the owner are excluded. The next hop can therefore land
            // back on the entity of the previous step, and the list order decides which neighbour
            // is chosen.
            if (nextTarget != target && (nextTarget != m_19749_())) { // Exclude original target and owner
                // Summon chained lightning recursively
                summonChainedLightning(nextTarget, remainingChains - 1);
                break; // Break out of loop after first target is found
            }
        }
    }


    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11892_;
    }

    /**
     * The passed sound is ignored, so the default hit-ground sound is always the one stored.
     */
    public void setSoundEvent(SoundEvent pSound) {
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    /**
     * Delegates to the parent only. None of the fields declared in this class are read from or
     * written to the tag.
     */
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

}
