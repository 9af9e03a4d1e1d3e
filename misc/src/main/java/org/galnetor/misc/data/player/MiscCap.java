/*
 * Holds one player's rage meter, hit timer, rage duration and tick counter, and applies three
 * attack animations each tick. updateTicks runs every tick. It counts timers down and keeps the
 * meter within 0 to 100. It then checks the player's active animation name and hits, pulls or adds
 * effects to nearby living entities. Setters and adders raise a dirty flag, which updateTicks
 * clears at its end by sending the serialized state through syncToAll. serializeNBT and
 * deserializeNBT share four integer keys, used both for saving and for the sync packet.
 */
package org.galnetor.misc.data.player;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.utils.EntityHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.networking.MiscNetworking;
import org.galnetor.misc.networking.packets.s2c.ClientPacketSyncMiscPlayer;

public class MiscCap implements IMiscPlayer {

    private final Player player;
    /**
     * Set by every setter and adder, and read and cleared only at the end of updateTicks, so many
     * changes in one tick lead to a single syncToAll.
     */
    private boolean dirty;

    /**
     * Reduced by one per updateTicks call down to a floor of zero; its start value comes only from
     * setRageMeterHitTimer.
     */
    private int rageMeterHitTimer;
    /**
     * Held to 0 to 100 by updateTicks, but only from its next call on: setRageMeterPercent and
     * addRageMeterPercent store any value as given.
     */
    private int rageMeter;

    private int rageDuration;

    /**
     * Changed only by incrementTickCounter and resetTickCounter; updateTicks never touches it.
     */
    private int tickCounter = 0;

    public MiscCap(Player player) {
        this.player = player;
    }

    public void markDirty() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * The order is timers, meter clamp, slow decay, the three animation checks, then the
     * dirty-flag sync, so changes made earlier in the tick go out in the same call.
     */
    @Override
    public void updateTicks() {

        if (rageMeterHitTimer > 0)
            rageMeterHitTimer--;

        // Example: 130 becomes 100 and -4 becomes 0. The clamp runs before the decay, and the
        // decay needs a value above zero, so it never drives the meter below zero.
        if (rageMeter > 100)
            rageMeter = 100;
        else if (rageMeter < 0)
            rageMeter = 0;

        // Removes one point each time f_19797_ is a multiple of 100. A full meter of 100 therefore
        // needs 100 such steps to empty.
        if (player.f_19797_ % 100 == 0 && rageMeter > 0)
            rageMeter--;

        if (rageDuration > 0)
            rageDuration--;

        // Area attack: on every tick this animation is active, each qualifying living entity
        // within 6 of the player's box is hit, so the damage repeats for the whole animation.
        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.cyclone_of_chaos_rework")) {
            // The 30 particles per tick are spawned only when the level is a ServerLevel.
            if (player.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + player.m_20206_() * .7f, player.m_20189_(), 30, 0, 0, 0, 0.5);
            }
            for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(6))) {
                // Skips the player, entities for which m_7307_ is true, armor stands for which
                // m_31677_ is true, and entities failing the targeting check at range 6; the same
                // filters recur in each branch below.
                if (livingEntity != player && !player.m_7307_(livingEntity) && !(livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) && (player.m_21040_(livingEntity, TargetingConditions.f_26872_.m_26883_(6)))) {
                    // Bleeding for 40 and the effect at level 5 for 40 are added only when the
                    // damage call returns true, so a rejected hit adds nothing.
                    if (livingEntity.m_6469_(LegendsDamageSource.bludgeoning(livingEntity.m_9236_(), livingEntity, player, 40, false, true), 10f)) {
                        if (EntityHelper.hasBlood(livingEntity)) {
                            EntityHelper.setBleeding(livingEntity, 40);
                        }
                        // Effects are added only where the level's f_46443_ flag is false.
                        if (!livingEntity.m_9236_().f_46443_)
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 5);
                    }
                }
            }
        }

        // Aimed strike: while the animation tick is at most 8, the entity the player looks at
        // within 9 is hit again on each tick.
        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.boc_attack_3")) {

            if (AnimationHelper.getAnimationTick(player) <= 8.00f) {
                HitResult hitResult = EntityHelper.getPosLookingAt(player, 9);
                if (hitResult.m_6662_() != HitResult.Type.MISS) {
                    if (!player.m_9236_().f_46443_) {
                        if (hitResult instanceof EntityHitResult entityHitResult) {
                            if (entityHitResult.m_82443_() != player && entityHitResult.m_82443_() instanceof LivingEntity livingEntity) {
                                if (!player.m_7307_(entityHitResult.m_82443_()) && !(entityHitResult.m_82443_() instanceof ArmorStand armorStand && armorStand.m_31677_()) && player.m_21040_(livingEntity, TargetingConditions.f_26872_.m_26883_(9))) {
                                    // With RAGE_OF_THE_TITANS active, the hit deals a fixed 10 and
                                    // 40 ticks of bleeding. Otherwise it deals EntityHelper's
                                    // melee damage for the player and 20 ticks of bleeding. The
                                    // added effect is the same in both cases.
                                    if (EntityHelper.checkAbilityActive(player, MiscAbilities.RAGE_OF_THE_TITANS.get())) {
                                        if (entityHitResult.m_82443_().m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), entityHitResult.m_82443_(), player, 40, false, false), 10f)) {
                                            if (EntityHelper.hasBlood(livingEntity)) {
                                                EntityHelper.setBleeding(livingEntity, 40);
                                            }
                                            if (!livingEntity.m_9236_().f_46443_)
                                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 5);
                                        }
                                    } else if (entityHitResult.m_82443_().m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), entityHitResult.m_82443_(), player, 40, false, false), (float) EntityHelper.getMeleeDamage(player))) {
                                        if (EntityHelper.hasBlood(livingEntity)) {
                                            EntityHelper.setBleeding(livingEntity, 20);
                                        }
                                        if (!livingEntity.m_9236_().f_46443_)
                                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 5);
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        // Chain grab: while the animation tick is below 13 (15.00 - 2), entities in a box shaped
        // by the view direction are pulled toward the player, and a second pass does the same for
        // the entity looked at within 15.
        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.chain_grab")) {

            if (AnimationHelper.getAnimationTick(player) < 15.00f - 2) {

                double range = 15;
                Vec3 viewVector = player.m_20252_(1f);

                if (!player.m_9236_().f_46443_) {
                    // The search box is built from the player's box and the view vector scaled by
                    // range (15) on each axis, so the area moves with where the player faces.
                    AABB checkArea = player.m_20191_().m_82369_(viewVector.m_82542_(range, range, range));

                    for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, checkArea)) {
                        if (livingEntity != player && !player.m_7307_(livingEntity) && !(livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) && player.m_21040_(livingEntity, TargetingConditions.f_26872_.m_26883_(range))) {

                            if (!player.m_9236_().f_46443_) {
                                // The pull aims at a point 1.00 above the player's position.
                                // pullSpeed 1.2 scales the unit direction and 0.5 scales the
                                // entity's current m_20184_ value, and the two are then combined.
                                // f_19864_ is set after each change.
                                Vec3 targetPos = player.m_20182_().m_82520_(0, 1.00, 0);
                                Vec3 direction = targetPos.m_82546_(livingEntity.m_20182_()).m_82541_();
                                double pullSpeed = 1.2;
                                Vec3 pullForce = direction.m_82490_(pullSpeed);
                                livingEntity.m_20256_(livingEntity.m_20184_().m_82490_(0.5).m_82549_(pullForce));
                                livingEntity.f_19864_ = true;
                            }


                            // Within 1.50 of the player (compared as 1.50 * 1.50 = 2.25), the
                            // value just set is replaced with Vec3.f_82478_.
                            if (livingEntity.m_20280_(player) < 1.50 * 1.50) {
                                livingEntity.m_20256_(Vec3.f_82478_);
                            }

                            if (AnimationHelper.getAnimationTick(player) < 15.00f) {
                                // Piercing damage of 10 is applied each tick. Only on success does
                                // a second search run within 2.5 (1.5 + 1) of the player, and only
                                // if that search finds this same entity are the effects added:
                                // level 10, for 40 and 20 ticks.
                                if (livingEntity.m_6469_(LegendsDamageSource.piercing(livingEntity.m_9236_(), livingEntity, player, 100, false, false), 10f)) {
                                    for (LivingEntity nearbyEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(1.5 + 1))) {
                                        if (nearbyEntity == livingEntity && !player.m_7307_(nearbyEntity) && !(nearbyEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) && player.m_21040_(nearbyEntity, TargetingConditions.f_26872_.m_26883_(1.5 + 1))) {
                                            livingEntity.m_20256_(Vec3.f_82478_);

                                            if (!livingEntity.m_9236_().f_46443_) {
                                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 20, 10);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Pass for the looked-at entity within 15. It repeats the pull and effects above
                // with bludgeoning instead of piercing, so an entity both in the box and under the
                // player's look is pulled and hit by both passes in one tick.
                HitResult hitResult = EntityHelper.getPosLookingAt(player, 15);
                if (hitResult.m_6662_() != HitResult.Type.MISS) {
                    if (!player.m_9236_().f_46443_) {
                        if (hitResult instanceof EntityHitResult entityHitResult) {
                            if (entityHitResult.m_82443_() != player && !player.m_7307_(entityHitResult.m_82443_())) {
                                if (entityHitResult.m_82443_() instanceof LivingEntity livingEntity && !(entityHitResult.m_82443_() instanceof ArmorStand armorStand && armorStand.m_31677_()) && player.m_21040_(livingEntity, TargetingConditions.f_26872_.m_26883_(15))) {

                                    if (!player.m_9236_().f_46443_) {
                                        Vec3 targetPos = player.m_20182_().m_82520_(0, 1.00, 0);
                                        Vec3 direction = targetPos.m_82546_(entityHitResult.m_82443_().m_20182_()).m_82541_();
                                        double pullSpeed = 1.2;
                                        Vec3 pullForce = direction.m_82490_(pullSpeed);
                                        entityHitResult.m_82443_().m_20256_(entityHitResult.m_82443_().m_20184_().m_82490_(0.5).m_82549_(pullForce));
                                        entityHitResult.m_82443_().f_19864_ = true;
                                    }

                                    if (entityHitResult.m_82443_().m_20280_(player) < 1.50 * 1.50) {
                                        entityHitResult.m_82443_().m_20256_(Vec3.f_82478_);
                                    }

                                    if (AnimationHelper.getAnimationTick(player) < 15.00f) {
                                        if (entityHitResult.m_82443_().m_6469_(LegendsDamageSource.bludgeoning(entityHitResult.m_82443_().m_9236_(), entityHitResult.m_82443_(), player, 100, false, false), 10f)) {
                                            for (LivingEntity nearbyEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(1.5 + 1))) {
                                                if (nearbyEntity == livingEntity && !player.m_7307_(nearbyEntity) && !(nearbyEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) && player.m_21040_(nearbyEntity, TargetingConditions.f_26872_.m_26883_(1.5 + 1))) {
                                                    entityHitResult.m_82443_().m_20256_(Vec3.f_82478_);

                                                    if (!entityHitResult.m_82443_().m_9236_().f_46443_) {
                                                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                                                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 20, 10);

                                                    }
                                                }
                                            }
                                        }
                                    }

                                }

                            }
                        }
                    }
                }
            }
        }

        // Runs only at the end, so all changes from this tick go out in one packet. The flag is
        // cleared even where syncToAll returns without sending.
        if (isDirty()) {
            dirty = false;
            syncToAll();
        }
    }

    @Override
    public int getTickCounter() {
        return this.tickCounter;
    }

    @Override
    public void incrementTickCounter() {
        this.tickCounter++;
        this.markDirty();
    }

    @Override
    public void resetTickCounter() {
        this.tickCounter = 0;
        this.markDirty();
    }

    @Override
    public int getRageMeterPercent() {
        return this.rageMeter;
    }

    @Override
    public void setRageMeterPercent(int percent) {
        // Stored unclamped. Example: after setting 250, the next updateTicks leaves 100, or 99 if
        // that tick also decays.
        this.rageMeter = percent;
        this.markDirty();
    }

    @Override
    public void addRageMeterPercent(int percent) {
        // Negative amounts subtract; the sum is brought into range only by the next updateTicks.
        this.rageMeter += percent;
        this.markDirty();
    }

    @Override
    public int getSpartansRageDuration() {
        return this.rageDuration;
    }

    @Override
    public void setSpartansRageDuration(int ticks) {
        this.rageDuration = ticks;
        this.markDirty();
    }

    @Override
    public void addSpartansRageDuration(int ticks) {
        this.rageDuration += ticks;
        this.markDirty();
    }

    @Override
    public int getRageMeterHitTimer() {
        return this.rageMeterHitTimer;
    }

    @Override
    public void setRageMeterHitTimer(int ticks) {
        // Each later updateTicks call counts this down by one until it reaches zero.
        this.rageMeterHitTimer = ticks;
        this.markDirty();
    }

    @Override
    public CompoundTag serializeNBT() {
        // The keys Rage, RageHitTimer, RageDuration and TickCounter must match deserializeNBT; the
        // dirty flag is not stored.
        CompoundTag serializedData = new CompoundTag();
        serializedData.m_128405_("Rage", this.rageMeter);
        serializedData.m_128405_("RageHitTimer", this.rageMeterHitTimer);
        serializedData.m_128405_("RageDuration", this.rageDuration);
        serializedData.m_128405_("TickCounter", this.tickCounter);
        return serializedData;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Does not mark the data dirty, so loaded or received values are not sent back out by
        // updateTicks.
        this.rageMeter = nbt.m_128451_("Rage");
        this.rageMeterHitTimer = nbt.m_128451_("RageHitTimer");
        this.rageDuration = nbt.m_128451_("RageDuration");
        this.tickCounter = nbt.m_128451_("TickCounter");
    }

    @Override
    public IMiscPlayer sync() {
        // Sends nothing when m_5776_ is true. Otherwise only a ServerPlayer gets a packet, over
        // its own connection only.
        if (player.m_9236_().m_5776_()) {
            return this;
        }

        if (player instanceof ServerPlayer serverPlayer) {
            // The packet pairs the player's m_19879_ id with the full serialized tag.
            MiscNetworking.INSTANCE.sendTo(new ClientPacketSyncMiscPlayer(
                    player.m_19879_(), this.serializeNBT()), serverPlayer.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        }

        return this;
    }

    @Override
    public IMiscPlayer syncToAll() {
        final Level world = player.m_9236_();
        if (world.m_5776_()) {
            return this;
        }

        // A ServerPlayer whose f_8906_ is null gets TRACKING_ENTITY, which leaves the player
        // itself out. Any other player also receives its own data through
        // TRACKING_ENTITY_AND_SELF.
        final PacketDistributor.PacketTarget target = (player instanceof ServerPlayer serverPlayer) && serverPlayer.f_8906_ == null ?
                PacketDistributor.TRACKING_ENTITY.with(() -> player) :
                PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player);

        MiscNetworking.INSTANCE.send(target, new ClientPacketSyncMiscPlayer(player.m_19879_(), this.serializeNBT()));
        return this;
    }
}
