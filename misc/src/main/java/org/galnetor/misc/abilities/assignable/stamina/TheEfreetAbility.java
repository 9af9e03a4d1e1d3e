/*
 * Summons an animated Efreet model around a grounded caster for a 120-tick area attack. update
 * runs a timeline keyed on getCurrentTick: sound bursts at fixed ticks, a particle ring, removal
 * of foreign projectiles, a damaging pulse from tick 9 to 95, and a wider final blast from 113 to
 * 120. On the client, listeners registered in the constructor draw the model through azRenderer on
 * the armor layer and in first person. Each frame they also send the summon command to the
 * animator built by EfreetAnimator, whose base_controller is the controller that command targets.
 */
package org.galnetor.misc.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.abilities.azurelib.AzAbilityRenderer;
import com.tihyo.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.tihyo.legends.abilities.azurelib.IAzAnimatedAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.events.RenderLayerEvent;
import com.tihyo.legends.client.events.RenderPlayerHandEvent;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.data.player.ILegendsPlayer;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.interfaces.IIndestructibleEntity;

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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.jetbrains.annotations.NotNull;

public class TheEfreetAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAzAnimatedAbility {

    /**
     * These are the asset paths for the geo model and texture that createRendererConfig hands to
     * AzAbilityRendererConfig.
     */
    public static final ResourceLocation model = new ResourceLocation("misc","geo/efreet.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc", "textures/object/efreet.png");
    /**
     * The caster counts as restricted exactly while isActive is true.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }
    /**
     * duration is the active length in ticks and matches the 120 bounds checked in update.
     * cooldown is derived in the constructor. damage and range are read directly by update rather
     * than through getDamage or getRange.
     */
    private int cooldown;
    private int duration = 120;
    private  int damage = 5;
    private  float range = 10f;

    public TheEfreetAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // The cooldown is 120 + 300 = 420. setAbility receives the whole 420, while the
        // description subtracts duration and shows 300.
        cooldown = duration + 300;
        // The listener methods are marked client-only, so they are registered only when the
        // running dist is the client.
        if(FMLEnvironment.dist == Dist.CLIENT){
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Summons an Efreet to your side, dealing damage to enemies in a radius. The Efreet will also burn any projectiles that enter it's grasp and melting people's punches."));
        return list;
    }
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {

        if(player.m_20096_()){
            AnimationHelper.playAnimation(player, MiscAnimations.EFREET);
            LegendsAbilities.setAbility(player, this,duration,getDefaultCost(),damage,cooldown,range);
        }
        else {
            if(player instanceof ServerPlayer serverPlayer && !player.m_20096_()){
                serverPlayer.m_213846_(Component.m_237113_("Must be on ground to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        if(livingEntity instanceof Player player && isActive(player)){
            // Each of the ten listed ticks plays a swing sound and a louder shockwave sound. On
            // the server it also emits a 30-particle burst at 70% of the player's height.
            if(getCurrentTick(player) == 18
             ||getCurrentTick(player) == 28
             ||getCurrentTick(player) == 38
             ||getCurrentTick(player) == 47
             ||getCurrentTick(player) == 56
             ||getCurrentTick(player) == 64
             ||getCurrentTick(player) == 74
             ||getCurrentTick(player) == 82
             ||getCurrentTick(player) == 90
             ||getCurrentTick(player) == 113){
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING,1,1);
                LegendsSounds.playSoundAtEntity(player,LegendsSounds.SHOCKWAVE, 5, 1);
                if(player.m_9236_() instanceof ServerLevel level) level.m_8767_(ParticleTypes.f_123756_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7f, player.m_20189_(), 30, 0, 0, 0, 0.5);
            }
            // From tick 19 on, every tick adds a burst at the body and a ring of radius 10. The
            // ring has 36 points spaced 10 degrees apart, and each point emits both particle
            // types. For example, i = 9 gives angle π/2, offsetX 0 and offsetZ 10.
            if(getCurrentTick(player) > 18){
                if(player.m_9236_() instanceof ServerLevel level) level.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7f, player.m_20189_(), 30, 0, 0, 0, 0.5);
                // The ServerLevel casts inside are only reached when f_46443_ is false.
                if(!player.m_9236_().f_46443_){
                    double radius = 10.0;
                    int particleCount = 36;

                    // Ring of particles around the player
                    for (int i = 0; i < particleCount; i++) {
                        double angle = 2 * Math.PI * i / particleCount;
                        double offsetX = radius * Math.cos(angle);
                        double offsetZ = radius * Math.sin(angle);

                        ((ServerLevel) player.m_9236_()).m_8767_(ParticleTypes.f_123744_,
                                player.m_20185_() + offsetX,
                                player.m_20186_(),
                                player.m_20189_() + offsetZ,
                                10, 0.1, 0.1, 0.1, 0.01);

                        ((ServerLevel) player.m_9236_()).m_8767_(ParticleTypes.f_123756_,
                                player.m_20185_() + offsetX,
                                player.m_20186_(),
                                player.m_20189_() + offsetZ,
                                10, 0.1, 0.1, 0.1, 0.01);
                    }
                }
            }
            // Before tick 120, projectiles in a box inflated by 10 are discarded on every tick. A
            // projectile is kept if it is an IIndestructibleEntity, or if its m_19749_ is null, is
            // the player, or passes the player's m_7307_ check.
            if(getCurrentTick(player) < 120){
                List<Entity> entities = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(10), e -> e instanceof Projectile);
                for(Entity entity : entities){
                    if(entity instanceof Projectile projectile && !(projectile instanceof IIndestructibleEntity)&& projectile.m_19749_() != null && projectile.m_19749_() != player && !player.m_7307_(projectile.m_19749_())){
                        entity.m_142687_(Entity.RemovalReason.DISCARDED);
                    }
                }
            }
            // During ticks 9 to 95 the damage is attempted on every tick, not once. A target must
            // not be the player, must fail m_7307_, must not be an ArmorStand with m_31677_ true,
            // and must pass m_21040_ with conditions built from range. Fire for 5 and the effect
            // are applied only when m_6469_ returns true, because m_6469_ is the last operand of
            // the &&.
            if(getCurrentTick(player) >= 9 && getCurrentTick(player) <= 95){
                for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))){
                    if(living != player
                            && !player.m_7307_(living)
                            && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())
                            && player.m_21040_(living, TargetingConditions.f_26872_.m_26883_(range))
                            && living.m_6469_(LegendsDamageSource.fire(living.m_9236_(),living,player,60,false,true),damage)){
                        living.m_20254_(5);
                        if(!living.m_9236_().f_46443_) LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40,6);
                    }
                }
            }
            // In the final blast the search box grows to range+10 = 20 and the m_21040_ limit to
            // range+5 = 15. A TamableAnimal whose m_269323_ is the player is skipped. addEffect
            // gets 60 and 10 instead of 40 and 6, and the damage amount stays at the damage field.
            if(getCurrentTick(player) >= 113 && getCurrentTick(player) <= 120){
                for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range+10))){
                    if(living != player
                            && !player.m_7307_(living)
                            && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())
                            && player.m_21040_(living, TargetingConditions.f_26872_.m_26883_(range+5))
                            && (!(living instanceof TamableAnimal pet) || pet.m_269323_() != player)
                            && living.m_6469_(LegendsDamageSource.fire(living.m_9236_(),living,player,80,false,true),damage)){
                        living.m_20254_(5);
                        if(!living.m_9236_().f_46443_) LegendsAbilities.addEffect(living, MobEffects.f_19597_, 60,10);
                    }
                }
            }
        }
    }


    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity living = event.getLivingEntity();
        living.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((ILegendsPlayer cap) -> {
            if (isActive(living)) {
                if (event.getRenderer() instanceof PlayerRenderer renderer) {
                    PoseStack stack = event.getPoseStack();
                    MultiBufferSource bufferSource = event.getMultiBufferSource();
                    stack.m_85836_();
                    stack.m_252781_(Axis.f_252403_.m_252977_(180));
                    stack.m_85837_(-1.25,-1.95,-0.82);
                    stack.m_85841_(2,2,2);
                    azRenderer.render(this, stack, bufferSource, event.getPackedLight());
                    // The summon command is sent on every rendered frame while the ability is
                    // active, not once per activation.
                    EfreetDispatcher.summon(this);
                    stack.m_85849_();
                }
            }
        });
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        if(isActive(event.getPlayer())){
            PoseStack stack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();
            stack.m_85836_();
            stack.m_252781_(Axis.f_252436_.m_252977_(-90));
            stack.m_252781_(Axis.f_252529_.m_252977_(80));
            stack.m_252781_(Axis.f_252403_.m_252977_(30));
            stack.m_85841_(2.5f,2.5f,2.8f);
            stack.m_85837_(-0.5,-0.5,1);
            azRenderer.render(this, stack, bufferSource, event.getPackedLight());
            EfreetDispatcher.summon(this);
            stack.m_85849_();

        }
    }

    /**
     * Draws client-side rings with radius = 2 + (tick - 15) * 0.3, which gives 0.2 at tick 9 and
     * 31.4 at tick 113. Velocity is the offset scaled by 0.8 on X and 0.5 on Z, so the particles
     * always move away from the centre.
     */
    public void spawnParticles(LivingEntity livingEntity) {
        if((getCurrentTick(livingEntity) == 9 || getCurrentTick(livingEntity) == 113) && livingEntity.m_9236_().f_46443_){
            double initialRadius = 2.0;
            double expansionSpeed = 0.3;
            int particleCount = 36;
            double centerX = livingEntity.m_20185_();
            double centerY = livingEntity.m_20186_() + 1.9;
            double centerZ = livingEntity.m_20189_();
            double radius = initialRadius + (getCurrentTick(livingEntity) - 15) * expansionSpeed;
            for (int i = 0; i < particleCount; i++) {
                double angle = 2 * Math.PI * i / particleCount;
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);
                double x = centerX + xOffset;
                double y = centerY;
                double z = centerZ + zOffset;
                double velocityX = xOffset * 0.8;
                double velocityZ = zOffset * 0.5;
                livingEntity.m_9236_().m_7106_(ParticleTypes.f_123744_, x, y, z, velocityX, 0.0, velocityZ);
            }
        }
        // This block has no upper tick bound; at tick 120 the radius is 2 + 105 * 0.3 = 33.5. At
        // tick 113 the first block also runs, so that tick draws the first particle type twice.
        if(getCurrentTick(livingEntity) >= 113 && livingEntity.m_9236_().f_46443_){
            double initialRadius = 2.0;
            double expansionSpeed = 0.3;
            int particleCount = 36;
            double centerX = livingEntity.m_20185_();
            double centerY = livingEntity.m_20186_() + 1.9;
            double centerZ = livingEntity.m_20189_();
            double radius = initialRadius + (getCurrentTick(livingEntity) - 15) * expansionSpeed;
            for (int i = 0; i < particleCount; i++) {
                double angle = 2 * Math.PI * i / particleCount;
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);
                double x = centerX + xOffset;
                double y = centerY;
                double z = centerZ + zOffset;
                double velocityX = xOffset * 0.8;
                double velocityZ = zOffset * 0.5;
                livingEntity.m_9236_().m_7106_(ParticleTypes.f_123744_, x, y, z, velocityX, 0.0, velocityZ);
                livingEntity.m_9236_().m_7106_(ParticleTypes.f_123756_, x, y, z, velocityX, 0.0, velocityZ);
                livingEntity.m_9236_().m_7106_(ParticleTypes.f_123762_, x, y, z, velocityX, 0.0, velocityZ);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class EfreetAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation("misc","animations/object/efreet.animation.json");

        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> azAnimationControllerContainer) {
            azAnimationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());

        }

        @NotNull
        @Override
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility object) {
            return animation;
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class EfreetDispatcher {

        private static final AzCommand SUMMON = AzCommand.create("base_controller", "summon");

        public static void summon(IAzAnimatedAbility ability) {
            SUMMON.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }

    /**
     * Pairs the model and texture with an animator provider that constructs a new EfreetAnimator
     * on each call.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(EfreetAnimator::new)
                .build();
    }
    // Renderer used for the armor layer and the first-person hand
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();

    @Override
    public String getAnimationTag() {
        return "the_efreet";
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }
}
