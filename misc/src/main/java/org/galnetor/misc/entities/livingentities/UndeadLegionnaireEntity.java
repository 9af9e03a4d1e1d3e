/*
 * Defines a hostile melee mob whose health and damage come from the server config. On the server,
 * each call of m_8119_ re-applies its passives and checks the target. It then counts combat time
 * toward waves of up to two allies near a remembered encounter origin, and runs the war cry: a
 * 20-call windup that ends in damage, two effects and a downward pull. On the client the same
 * method only drives the animation dispatcher. Spawned allies are marked as reinforcements so they
 * start no waves of their own, and the reinforcement counters and origin go into the entity's
 * saved tag.
 */
package org.galnetor.misc.entities.livingentities;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.data.player.LegendsPlayerProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.galnetor.misc.client.animations.entities.UndeadLegionnaireDispatcher;
import org.galnetor.misc.config.MiscServerConfig;
import org.galnetor.misc.entities.MiscEntities;

public class UndeadLegionnaireEntity extends Monster {
    private static final double WAR_CRY_RANGE = 64.0D;

    /**
     * Client-side animation driver, ticked only when m_9236_().f_46443_ is true.
     */
    private final UndeadLegionnaireDispatcher dispatcher = new UndeadLegionnaireDispatcher();
    /**
     * Set by markAsReinforcement; while it is true this legionnaire never counts combat time or
     * summons.
     */
    private boolean reinforcement;
    /**
     * Total allies added with success across all waves; compared against REINFORCEMENT_LIMIT and
     * saved in the tag.
     */
    private int reinforcementsSummoned;
    /**
     * Server calls spent with a valid target since the last wave. It is not reset when the target
     * is lost, so the count carries over to the next target.
     */
    private int combatTicks;
    /**
     * Block the encounter is anchored to: for a reinforcement it is the summoner's origin,
     * otherwise the first position where this mob held a valid target. Waves are raised only
     * within 64 of it.
     */
    private BlockPos encounterOrigin;
    /**
     * Calls left before a war cry may start. It starts at 100, becomes 160 after a cry lands and
     * 40 after a cancelled windup.
     */
    private int warCryCooldown = 100;
    /**
     * Calls left in an active windup, counted down from 20.
     */
    private int warCryWindup;
    /**
     * Target the current windup is locked to; a non-null value means a windup is running.
     */
    private LivingEntity warCryTarget;

    /**
     * f_21364_ is set to 40 on both sides. Only when level.f_46443_ is false are the two base
     * values replaced from LEGIONNAIRE_HEALTH and LEGIONNAIRE_DAMAGE, overriding the 800 and 48
     * from createAttributes. m_21153_ runs after that change, so the value it copies from m_21233_
     * is read once the config values are in place.
     */
    public UndeadLegionnaireEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_21364_ = 40;
        if (!level.f_46443_) {
            this.m_21051_(Attributes.f_22276_).m_22100_(
                    MiscServerConfig.LEGIONNAIRE_HEALTH.get()
            );
            this.m_21051_(Attributes.f_22281_).m_22100_(
                    MiscServerConfig.LEGIONNAIRE_DAMAGE.get()
            );
            this.m_21153_(this.m_21233_());
        }
    }

    /**
     * Default attribute values; on the server the constructor replaces the f_22276_ and f_22281_
     * bases from the config.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 800.0D)
                .m_22268_(Attributes.f_22281_, 48.0D)
                .m_22268_(Attributes.f_22284_, 12.0D)
                .m_22268_(Attributes.f_22285_, 8.0D)
                .m_22268_(Attributes.f_22279_, 0.34D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22278_, 0.20D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // On the client only the dispatcher runs; the later ServerLevel casts are reached only
        // when f_46443_ is false.
        if (m_9236_().f_46443_) {
            dispatcher.tick(this);
            return;
        }
        // Nothing more runs when m_6084_ is false or m_21525_ is true, so no passive is applied
        // and no timer advances then.
        if (!m_6084_() || m_21525_()) {
            return;
        }
        // Five passives are re-applied on every server call past the checks, with the numbers 6,
        // 2, 2, 3 and 3.
        LegendsAbilities.addPassive(
                this,
                LegendsAbilities.FORTITUDE.get(),
                6
        );
        LegendsAbilities.addPassive(
                this,
                LegendsAbilities.REGENERATION.get(),
                2
        );
        LegendsAbilities.addPassive(
                this,
                LegendsAbilities.FIRE_RESISTANCE.get(),
                2
        );

        LegendsAbilities.addPassive(
                this,
                LegendsAbilities.PIERCING_RESISTANCE.get(),
                3
        );

        LegendsAbilities.addPassive(
                this,
                LegendsAbilities.MENTAL_DEFENSE.get(),
                3
        );

        // The target is dropped for this call when it is missing, fails m_6084_, or is over 64
        // away (squared distance above 4096). A player for whom m_7500_ or m_5833_ is true is
        // dropped too. In each case any windup is cancelled and nothing else runs.
        LivingEntity target = m_5448_();
        if (target == null || !target.m_6084_()
                || m_20280_(target) > 64.0D * 64.0D
                || (target instanceof Player player
                && (player.m_7500_() || player.m_5833_()))) {
            cancelWarCry();
            return;
        }
        // The first call with a valid target fixes the origin; later calls keep it even after the
        // mob moves.
        if (encounterOrigin == null) {
            encounterOrigin = m_20183_();
        }
        // Only non-reinforcements below REINFORCEMENT_LIMIT advance combatTicks.
        if (!reinforcement
                && reinforcementsSummoned < MiscServerConfig.REINFORCEMENT_LIMIT.get()) {
            combatTicks++;
            int limitTicks = MiscServerConfig.REINFORCEMENT_SECONDS.get() * 20;
            // The warning fires once, 100 calls before the wave. With REINFORCEMENT_SECONDS at 30,
            // limitTicks is 600, so the sound and message come at 500 and the wave at 600. When
            // limitTicks is 100 or less the equality can never hold after the increment, so no
            // warning plays.
            if (combatTicks == limitTicks - 100) {
                m_9236_().m_5594_(
                        null,
                        m_20183_(),
                        SoundEvents.f_12355_.m_203334_(),
                        SoundSource.HOSTILE,
                        1.0F,
                        0.7F
                );
                // Only a player target gets the translated message, sent through m_5661_ with
                // true.
                if (target instanceof Player reinforcementPlayer) {
                    reinforcementPlayer.m_5661_(
                            Component.m_237115_(
                                    "message.misc.legion_reinforcements"
                            ),
                            true
                    );
                }
            }
            // combatTicks resets after every wave attempt, even when summonWave returns early
            // without adding anyone.
            if (combatTicks >= limitTicks) {
                summonWave((ServerLevel) m_9236_(), target);
                combatTicks = 0;
            }
        }
        tickWarCry((ServerLevel) m_9236_(), target);
    }

    /**
     * Counts legionnaires passing m_6084_ inside the box built from center and grown by 64 with
     * m_82400_. With LOCAL_LEGIONNAIRE_CAP at 6, a sixth legionnaire in range makes this false.
     */
    public static boolean hasRoomForLegionnaire(ServerLevel level, BlockPos center) {
        return level.m_6443_(
                UndeadLegionnaireEntity.class,
                new AABB(center).m_82400_(64.0D),
                LivingEntity::m_6084_
        ).size() < MiscServerConfig.LOCAL_LEGIONNAIRE_CAP.get();
    }

    /**
     * Called on each ally before it is added, so it can start no waves of its own and shares the
     * summoner's origin.
     */
    public void markAsReinforcement(BlockPos origin) {
        reinforcement = true;
        encounterOrigin = origin.m_7949_();
    }

    /**
     * Adds up to min(2, limit − reinforcementsSummoned) allies: with a limit of 5 and 4 already
     * summoned, only one. Nothing happens when the origin is unset or the legionnaire is more than
     * 64 from it.
     */
    private void summonWave(ServerLevel level, LivingEntity target) {
        if (encounterOrigin == null || m_20183_().m_123331_(encounterOrigin) > 64.0D * 64.0D) {
            return;
        }
        int allowance = Math.min(
                2,
                MiscServerConfig.REINFORCEMENT_LIMIT.get() - reinforcementsSummoned
        );
        for (int i = 0; i < allowance; i++) {
            // Before each ally the cap is checked at both the origin and the current position;
            // failing either ends the whole wave.
            if (!hasRoomForLegionnaire(level, encounterOrigin)
                    || !hasRoomForLegionnaire(level, m_20183_())) {
                return;
            }
            // Up to 16 random positions per ally, each within −6..6 on x and z and −2..2 on y from
            // the legionnaire's block.
            for (int attempt = 0; attempt < 16; attempt++) {
                BlockPos pos = m_20183_().m_7918_(
                        f_19796_.m_188503_(13) - 6,
                        f_19796_.m_188503_(5) - 2,
                        f_19796_.m_188503_(13) - 6
                );

                // A position is skipped unless m_46805_ holds and it is inside m_6857_(). The
                // block below needs a sturdy top face, the position and the block above must pass
                // m_46859_, and the local cap must still have room there.
                if (!level.m_46805_(pos)
                        || !level.m_6857_().m_61937_(pos)
                        || !level.m_8055_(pos.m_7495_())
                        .m_60783_(level, pos.m_7495_(), Direction.UP)
                        || !level.m_46859_(pos)
                        || !level.m_46859_(pos.m_7494_())
                        || !hasRoomForLegionnaire(level, pos)) {
                    continue;
                }

                UndeadLegionnaireEntity ally = MiscEntities.UNDEAD_LEGIONNAIRE
                        .get()
                        .m_20615_(level);
                // A null from m_20615_ stops the wave.
                if (ally == null) {
                    return;
                }
                ally.m_7678_(
                        pos.m_123341_() + 0.5D,
                        pos.m_123342_(),
                        pos.m_123343_() + 0.5D,
                        m_146908_(),
                        0.0F
                );
                // When m_45786_ rejects the ally at this spot, the next random position is tried.
                if (!level.m_45786_(ally)) {
                    continue;
                }
                // The ally is marked before m_6518_ and m_7967_, so it is a reinforcement from its
                // first call.
                ally.markAsReinforcement(encounterOrigin);
                ally.m_6518_(
                        level,
                        level.m_6436_(pos),
                        MobSpawnType.REINFORCEMENT,
                        null,
                        null
                );
                ally.m_6710_(target);
                // reinforcementsSummoned grows and the particle burst shows only when m_7967_
                // accepts the ally.
                if (level.m_7967_(ally)) {
                    reinforcementsSummoned++;
                    level.m_8767_(
                            ParticleTypes.f_123746_,
                            ally.m_20185_(),
                            ally.m_20186_() + 1.0D,
                            ally.m_20189_(),
                            16,
                            0.4D,
                            0.8D,
                            0.4D,
                            0.02D
                    );
                }
                // The attempt loop ends at the first position that passes the checks, whether or
                // not m_7967_ succeeded, so each allowance slot places at most one ally.
                break;
            }
        }
    }

    /**
     * Drives the war cry in two phases. While a target is locked, the windup goes on only if the
     * target is unchanged and m_142582_ holds; otherwise it is cancelled. With no lock, the
     * cooldown counts down and a new windup starts on the first call where it is at or below zero
     * and m_142582_ holds.
     */
    private void tickWarCry(ServerLevel level, LivingEntity target) {
        if (warCryTarget != null) {
            if (warCryTarget != target || !m_142582_(target)) {
                cancelWarCry();
                return;
            }
            level.m_8767_(
                    ParticleTypes.f_123745_,
                    target.m_20185_(),
                    target.m_20186_() + 1.0D,
                    target.m_20189_(),
                    8,
                    0.6D,
                    0.6D,
                    0.6D,
                    0.0D
            );
            // warCryWindup runs from 20 down to 1 before firing, so the tether is drawn at 20, 16,
            // 12, 8 and 4: five times per windup. Its 16 points run from 1/16 of the way to the
            // target's m_146892_ position, ending on it.
            if (warCryWindup % 4 == 0) {
                Vec3 start = m_146892_();
                Vec3 tether = target.m_146892_().m_82546_(start);
                for (int i = 1; i <= 16; i++) {
                    Vec3 point = start.m_82549_(
                            tether.m_82490_(i / 16.0D)
                    );
                    level.m_8767_(
                            ParticleTypes.f_123746_,
                            point.f_82479_,
                            point.f_82480_,
                            point.f_82481_,
                            1,
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D
                    );
                }
            }
            // The strike fires on the 20th call of the windup: 32 bludgeoning damage, then
            // GROUNDED with 100 and 1 and ANTI_HEAL with 60 and 1.
            if (--warCryWindup <= 0) {
                target.m_6469_(
                        LegendsDamageSource.bludgeoning(
                                level,
                                target,
                                this,
                                0,
                                true,
                                false
                        ),
                        32.0F
                );

                LegendsAbilities.addEffect(
                        target,
                        LegendsAbilities.GROUNDED.get(),
                        100,
                        1
                );

                LegendsAbilities.addEffect(
                        target,
                        LegendsAbilities.ANTI_HEAL.get(),
                        60,
                        1
                );
                // For a player, flight mode is turned off through the LegendsPlayerProvider
                // capability and m_36321_ is called. f_35935_ on m_150110_() is cleared, followed
                // by m_6885_, only when it was set.
                if (target instanceof Player player) {
                    player.getCapability(LegendsPlayerProvider.CAPABILITY)
                            .ifPresent(legendsPlayer -> legendsPlayer.setFlightMode(false));
                    player.m_36321_();
                    if (player.m_150110_().f_35935_) {
                        player.m_150110_().f_35935_ = false;
                        player.m_6885_();
                    }
                }

                // A target off the ground is pushed 0.6 sideways toward the legionnaire and given
                // a downward speed of at least 1.2: a vertical speed of 0.5 becomes −1.2, while
                // −2.0 stays −2.0. The (1, 0, 1) multiply drops height from the direction before
                // it is normalized.
                if (!target.m_20096_()) {
                    Vec3 pull = m_20182_()
                            .m_82546_(target.m_20182_())
                            .m_82542_(1.0D, 0.0D, 1.0D)
                            .m_82541_()
                            .m_82490_(0.60D);
                    target.m_20334_(
                            pull.f_82479_,
                            Math.min(target.m_20184_().f_82480_, -1.20D),
                            pull.f_82481_
                    );
                    target.f_19864_ = true;
                }

                level.m_5594_(
                        null,
                        target.m_20183_(),
                        SoundEvents.f_11794_,
                        SoundSource.HOSTILE,
                        1.0F,
                        0.6F
                );
                // Clearing the lock and setting 160 starts the next cycle; the cooldown does not
                // count during a windup because that branch returns early.
                warCryTarget = null;
                warCryCooldown = 160;
            }
            return;
        }
        // The cooldown keeps dropping below zero while m_142582_ fails, so a cry starts as soon as
        // sight returns.
        if (--warCryCooldown <= 0 && m_142582_(target)) {
            warCryTarget = target;
            warCryWindup = 20;
            if (target instanceof Player player) {
                player.m_5661_(
                        Component.m_237115_(
                                "message.misc.legion_grounding"
                        ),
                        true
                );
            }
            level.m_5594_(
                    null,
                    m_20183_(),
                    SoundEvents.f_11867_,
                    SoundSource.HOSTILE,
                    1.0F,
                    0.7F
            );
        }
    }

    /**
     * The 40-call cooldown applies only when a windup was running; a call with nothing locked
     * leaves the cooldown as it is.
     */
    private void cancelWarCry() {
        if (warCryTarget != null) {
            warCryCooldown = 40;
        }
        warCryTarget = null;
        warCryWindup = 0;
    }

    /**
     * Melee hit: slashing damage equal to the f_22281_ attribute, then m_19970_ and a 60, 1
     * ANTI_HEAL on living targets, all only when the damage landed.
     */
    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = target.m_6469_(
                LegendsDamageSource.slashing(
                        m_9236_(),
                        target,
                        this,
                        0,
                        false,
                        false
                ),
                (float) m_21133_(Attributes.f_22281_)
        );
        if (hit) {
            m_19970_(this, target);
            if (target instanceof LivingEntity livingTarget) {
                LegendsAbilities.addEffect(
                        livingTarget,
                        LegendsAbilities.ANTI_HEAL.get(),
                        60,
                        1
                );
            }
        }
        return hit;
    }

    /**
     * Movement goals go in f_21345_ and target goals in f_21346_; striking back at its attacker
     * outranks seeking the nearest player.
     */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.20D, false));
        f_21345_.m_25352_(
                5,
                new WaterAvoidingRandomStrollGoal(
                        this,
                        0.80D
                )
        );
        f_21345_.m_25352_(
                6,
                new LookAtPlayerGoal(
                        this,
                        Player.class,
                        8.0F
                )
        );
        f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        f_21346_.m_25352_(
                1,
                new HurtByTargetGoal(this)
        );
        f_21346_.m_25352_(
                2,
                new NearestAttackableTargetGoal<>(
                        this,
                        Player.class,
                        true
                )
        );
    }

    /**
     * Saves the reinforcement state; the origin is packed into a long and written only when set.
     * War cry state is not stored, so after a load it restarts from the field defaults.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("LegionReinforcement", reinforcement);
        tag.m_128405_("LegionSummoned", reinforcementsSummoned);
        tag.m_128405_("LegionCombatTicks", combatTicks);
        if (encounterOrigin != null) {
            tag.m_128356_(
                    "LegionOrigin",
                    encounterOrigin.m_121878_()
            );
        }
    }

    /**
     * A missing origin key loads as null. Counts are clamped: combatTicks goes to 0..limitTicks,
     * so a saved 900 with a 600 limit loads as 600 and triggers the wave on the next counted call.
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        reinforcement = tag.m_128471_("LegionReinforcement");
        reinforcementsSummoned = Math.max(
                0,
                tag.m_128451_("LegionSummoned")
        );
        combatTicks = Math.max(
                0,
                Math.min(
                        tag.m_128451_("LegionCombatTicks"),
                        MiscServerConfig.REINFORCEMENT_SECONDS.get() * 20
                )
        );
        encounterOrigin = tag.m_128441_("LegionOrigin")
                ? BlockPos.m_122022_(tag.m_128454_("LegionOrigin"))
                : null;
    }

    /**
     * Every UndeadLegionnaireEntity counts as matching before the superclass is asked.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        if (entity instanceof UndeadLegionnaireEntity) {
            return true;
        }
        return super.m_7307_(entity);
    }

    /**
     * Reports MobType.f_21641_, m_6040_ returns true, and the three sound overrides return fixed
     * events, with m_7975_ ignoring its damage source.
     */
    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12043_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12046_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12045_;
    }
}
