/*
 * Runs a stamina ability with two phases: a launch that strikes nearby enemies, then a period of
 * flight with wing visuals. onActivate registers duration, damage, cooldown and range with
 * LegendsAbilities. update then acts on the tick counter. Ticks 0–5 deal the shockwave hit and
 * upward launch, tick 5 grants flight, and ticks 6–200 deal contact damage while the player is
 * airborne. On the client, the constructor hooks renderArmorLayerPost, which draws the AzureLib
 * wing model while the ability is active. It switches the wing animation between idle and flying
 * using the same controller name that IcarusWingsAnimator registers.
 */
package org.galnetor.misc.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.abilities.azurelib.AzAbilityRenderer;
import com.tihyo.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.tihyo.legends.abilities.azurelib.IAzAnimatedAbility;
import com.tihyo.legends.client.events.RenderLayerEvent;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import com.tihyo.legends.sekclib.util.PlayerUtil;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class ApolloAscensionAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("misc", "geo/icarus_wings.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc", "textures/object/icarus_wings.png");
    /**
     * Active window in ticks. It is also the length of the flight effect granted at tick 5.
     */
    private int duration = 200;
    /**
     * Base damage. The contact phase uses it as is, and the launch phase adds 13, so a launch hit
     * deals 2 + 13 = 15.
     */
    private int damage = 2;
    /**
     * Computed once when the field is set: 200 + 200 = 400. The tooltip shows 400 − 200 = 200 as
     * the cooldown.
     */
    private int cooldown = duration+200;
    /**
     * Box inflation for contact damage. The launch phase uses range + 3 = 6, which matches the
     * description's "increasing the range by 3".
     */
    private float range = 3;
    /**
     * Built during field initialisation, before the constructor body runs, and reused for every
     * wing render.
     */
    private final AzAbilityRenderer azRenderer = this.createAbilityRenderer();

    public ApolloAscensionAbility(String name, MobEffectCategory classification, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, classification, categoryType, type, cost);
        // The render listener is registered only on the client distribution, because
        // renderArmorLayerPost and the animator classes are client-only.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
        }
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Launch into the air, creating a shockwave beneath him increasing the range by 3 and damage by 13 while launching opponents into the air. Go into a temporary state of flight with the wings of Icarus helping you. Anything you bump into during that time is grounded and takes damage and knockback."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player) {
            if(isActive(player)) {
                if (getCurrentTick(player) == 2) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 5, 1);
                    // Dust particles need both a false client flag and the player standing on the
                    // ground. The cast to ServerLevel on the next line relies on the flag test
                    // having passed.
                    if ((!player.m_9236_().f_46443_) && (entity.m_20096_())) {
                        BlockParticleOption particle = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50493_.m_49966_());

                        ((ServerLevel) player.m_9236_()).m_8767_(particle, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 200, .5, .1, .5, 0.3);
                    }
                }
                // For three ticks the player's velocity is set straight up at 3, unless any of the
                // three movement checks reports the player impaired or restricted. The trail
                // particles still appear either way.
                if (getCurrentTick(player) >= 3 && getCurrentTick(player) <= 5) {
                    if (!EntityHelper.isMovementImpaired(player) && !EntityHelper.isMovementRestricted(player) && !EntityHelper.isMobilityImpaired(player)) {
                        PlayerUtil.setVelocity(player, 0, 3, 0, true);
                    }
                    // The instanceof check limits the burst to a ServerLevel and binds it for the
                    // call.
                    if (player.m_9236_() instanceof ServerLevel level)
                        level.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 30, 0, 0, 0, 0.5);
                }
                // Flight starts on the last launch tick, so it begins as the upward push ends. It
                // lasts duration ticks at amplifier 5.
                if (getCurrentTick(player) == 5) {
                    if (!player.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(player, LegendsAbilities.FLIGHT.get(), duration, 5);
                    }
                }
                // This block runs on every tick from 0 to 5. A target that stays within the
                // 6-block inflation is attempted up to six times, each for damage + 13.
                if (getCurrentTick(player) >= 0 && getCurrentTick(player) <= 5) {
                    for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range+3))) {
                        // Skipped targets: the player, anything the player's m_7307_ test accepts,
                        // and armor stands for which m_31677_ is true.
                        if(living != player && !player.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                            // The target must also pass the player's m_21040_ check with the same
                            // 6-block range, and must not be a tamed animal whose m_269323_ owner
                            // is the player.
                            if (player.m_21040_(living, TargetingConditions.f_26872_.m_26883_(range+3)) && !(living instanceof TamableAnimal && ((TamableAnimal) living).m_269323_() == player)){
                                // The upward push and the effect are applied only when the damage
                                // call returns true. A hit that is refused leaves the target
                                // unmoved.
                                if (living.m_6469_(LegendsDamageSource.air(living.m_9236_(), living, player, 40, false, true), damage + 13))
                                    if(!living.m_9236_().f_46443_) {
                                        // Velocity 5 straight up is stronger than the player's own
                                        // launch speed of 3. The effect lasts 40 ticks at
                                        // amplifier 2.
                                        PlayerUtil.setVelocity(living, 0, 5, 0, true);
                                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                                    }
                            }
                        }
                    }
                }
                // The contact phase needs the player to be off the ground. Landing pauses it, and
                // taking off again within ticks 6–200 resumes it. The 200 upper bound is written
                // as a literal, not taken from duration.
                if (getCurrentTick(player) >= 6 && getCurrentTick(player) <= 200 && !player.m_20096_()) {
                    // Same target filters as the launch phase, but the box is inflated by range
                    // alone (3) and the hit uses base damage with no push.
                    for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                        if(living != player && !player.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                            if (player.m_21040_(living, TargetingConditions.f_26872_.m_26883_(range)) && !(living instanceof TamableAnimal && ((TamableAnimal) living).m_269323_() == player)){
                                living.m_6469_(LegendsDamageSource.air(living.m_9236_(), living, player, 40, false,true), damage);
                            }
                        }
                    }
                }
            }
        }
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity living = event.getLivingEntity();
        // The wings are drawn only for entities that carry the player capability and have this
        // ability active.
        living.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if(this.isActive(living)) {
                if(event.getRenderer() instanceof PlayerRenderer renderer) {
                    PoseStack stack = event.getPoseStack();
                    MultiBufferSource bufferSource = event.getMultiBufferSource();
                    // The push here is matched by the pop at the end of this block, so the wing
                    // transforms do not leak into later armor layers.
                    stack.m_85836_();
                    // The order matters: the two rotations are applied first, so the offset and
                    // the 2.5 scale below are measured in the rotated frame.
                    stack.m_252781_(Axis.f_252529_.m_252977_(-25));
                    stack.m_252781_(Axis.f_252403_.m_252977_(180));
                    stack.m_85837_(-1.25, -1.95, -0.82);
                    stack.m_85841_(2.5F, 2.5F, 2.5F);
                    this.azRenderer.render(this, stack, bufferSource, event.getPackedLight());
                    // The animation choice follows the ground state each frame: idle while
                    // standing, flying while airborne.
                    if(living.m_20096_()) {
                        IcarusWingsDispatcher.idle(this);
                    } else {
                        IcarusWingsDispatcher.flying(this);
                    }

                    stack.m_85849_();
                }
            }
        });
    }

    /**
     * Pairs the wing model and texture with IcarusWingsAnimator. That animator supplies the
     * controller the dispatcher commands address.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(IcarusWingsAnimator::new)
                .build();
    }

    public String getAnimationTag() {
        return "apollo_ascension";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }

    @OnlyIn(Dist.CLIENT)
    private static class IcarusWingsDispatcher {
        private static final AzCommand IDLE = AzCommand.create("base_controller", "idle");
        private static final AzCommand FLYING = AzCommand.create("base_controller", "flying");

        public static void idle(IAzAnimatedAbility ability) {
            // Each action of the idle command is handled on the client side against whatever
            // animator this ability currently holds.
            IDLE.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }

        public static void flying(IAzAnimatedAbility ability) {
            FLYING.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class IcarusWingsAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation("misc", "animations/object/icarus_wings.animation.json");

        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> azAnimationControllerContainer) {
            azAnimationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility animatedAbility) {
            return animation;
        }
    }
}
