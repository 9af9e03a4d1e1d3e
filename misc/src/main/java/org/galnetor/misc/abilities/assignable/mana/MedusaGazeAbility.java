/*
 * Implements a gaze ability: activation registers it with LegendsAbilities and plays the
 * MEDUSA_HEAD animation, and every active tick scans living entities around the caster. Entities
 * that pass the filters and are found looking at the caster get a set of effects on the server,
 * and players among them are put into a random stone pose. The ability reports itself as
 * restrictive for as long as it is active. On the client, two render hooks draw an AzureLib head
 * model in the third-person armor layer and in the first-person hand view, each followed by an
 * idle command aimed at the controller that the inner animator registers.
 */
package org.galnetor.misc.abilities.assignable.mana;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.util.MiscEntityHelper;
import org.galnetor.misc.util.MiscSounds;
import org.jetbrains.annotations.NotNull;

public class MedusaGazeAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAzAnimatedAbility {


        /**
         * The model and texture feed createRendererConfig; the animation file is named separately
         * inside MedusaGazeAnimator.
         */
        public static final ResourceLocation model = new ResourceLocation("misc", "geo/medusa_head.geo.json");
        public static final ResourceLocation texture = new ResourceLocation("misc", "textures/object/medusa_head.png");

        private final int duration = 40;
        private final int damage = 0;
        /**
         * With duration 40 this is 640, which setAbility receives in full, while the tooltip
         * subtracts duration and shows 600.
         */
        private final int cooldown = duration + 600;
        private final float range = 30.0f;
        /**
         * Built during field initialisation, after the superclass constructor has returned, and
         * shared by both render hooks.
         */
        private final AzAbilityRenderer azRenderer = createAbilityRenderer();
    public MedusaGazeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType execution, int cost) {
        super(name, category, type, execution, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Take out Medusa's head and petrify your enemies!"));
        return list;
    }

    /**
     * The restriction holds exactly as long as isActive reports the ability running, so it lifts
     * together with the active state.
     */
    public boolean getRestrictiveState(LivingEntity entity) {
        return isActive(entity);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return MiscSounds.MEDUSA_HEAD;
    }

    public void onActivate(Player player, Map<Integer, Boolean> args) {
        // Damage is 0 because this ability works through effects rather than hits; range goes into
        // the last slot, the same 30.0f radius the tick scan uses.
        LegendsAbilities.setAbility(
                player,
                this,
                duration,
                getDefaultCost(),
                damage,
                cooldown,
                range
        );
        AnimationHelper.playAnimation(player, MiscAnimations.MEDUSA_HEAD);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        if(event.getEntity() instanceof Player player && isActive(player)){
            // Petrify every non-allied entity in range that meets the caster's gaze
            for(LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))){
                // Filters in order: the caster itself, entities for which the caster's m_7307_
                // check holds, armor stands whose m_31677_ flag is set, and tamable animals whose
                // m_269323_ is the caster.
                if(entity == player) continue;
                if(player.m_7307_(entity)) continue;
                if(entity instanceof ArmorStand armorStand && armorStand.m_31677_())continue;
                if(entity instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player) continue;
                if(MiscEntityHelper.isLookingAt(entity, player)){
                    // With the count above 4 required, ticks up to 4 apply nothing; every later
                    // active tick reapplies the whole set to each entity that still meets the
                    // gaze.
                    if(!entity.m_9236_().f_46443_ && getCurrentTick(player) > 4){
                        // Each effect is given duration + 20 = 60, outlasting the gaze by 20; the
                        // last argument is 10 for the first three effects and 1 for the other two.
                        LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), duration + 20, 10);
                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, duration + 20, 10);
                        LegendsAbilities.addEffect(entity, MobEffects.f_19613_, duration + 20, 10);
                        LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), duration + 20, 1);
                        LegendsAbilities.addEffect(entity, MiscAbilities.STONE_EFFECT.get(), duration + 20, 1);
                    }
                    // A pose is only started when the player is not already in an animation, so an
                    // ongoing stone pose is left alone on later ticks; this branch has no side
                    // check and runs wherever the tick runs.
                    if(entity instanceof Player plr && !AnimationHelper.isInAnimation(plr)){
                        Random random = new Random();
                        // nextInt(3) returns 0, 1 or 2, matching the three cases one to one, so
                        // every draw plays a pose; adding a fourth pose needs the bound raised as
                        // well.
                        int stoneAnim = random.nextInt(3);
                        switch (stoneAnim){
                            case 0 -> AnimationHelper.playAnimation(plr, MiscAnimations.STONE_1);
                            case 1 -> AnimationHelper.playAnimation(plr, MiscAnimations.STONE_2);
                            case 2 -> AnimationHelper.playAnimation(plr, MiscAnimations.STONE_3);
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
        LivingEntity entity = event.getLivingEntity();

        // Draws only for active entities rendered by a PlayerRenderer, because the positioning
        // below goes through that renderer's model.
        if (!isActive(entity) || !(event.getRenderer() instanceof PlayerRenderer playerRenderer)) return;

        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource multiBufferSource = event.getMultiBufferSource();
        // The opening pose call pairs with the closing one at the end of the method, keeping these
        // transforms out of anything rendered after this layer.
        poseStack.m_85836_();

        playerRenderer.m_7200_().m_6002_(entity.m_5737_(), poseStack);
        // Three rotations with values -90, 80 and 90, then the offset (-0.4, -0.95, -1.2), place
        // the head for this view; the first-person hook uses 30 and (-0.4, -0.8, -1.5), so edits
        // to one view do not carry over to the other.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(80));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(90));

        poseStack.m_85837_(-0.4F, -0.95, -1.2);

        azRenderer.render(this, poseStack, multiBufferSource, event.getPackedLight());
        // Sends idle to base_controller after each draw; the command and the controller registered
        // by MedusaGazeAnimator must keep the same name.
        MedusaGazeDispatcher.idle(this);

        poseStack.m_85849_();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);

        // Nothing is pushed before this check, so returning early leaves the pose stack balanced.
        if(!isActive(event.getPlayer())) return;
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource multiBufferSource = event.getMultiBufferSource();

        poseStack.m_85836_();

        event.getRenderer().m_7200_()
                .m_6002_(event.getPlayer().m_5737_(), poseStack);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(80));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(30));

        poseStack.m_85837_(-0.4F, -0.8, -1.5);

        azRenderer.render(this, poseStack, multiBufferSource, event.getPackedLight());
        MedusaGazeDispatcher.idle(this);

        poseStack.m_85849_();
    }

    /**
     * Plugs in MedusaGazeAnimator as the animator provider; that animator's base_controller is the
     * one the idle command targets.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig
                .builder(model, texture)
                .setAnimatorProvider(MedusaGazeAnimator::new)
                .build();
    }

    public String getAnimationTag() {
        return "";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {}

    @OnlyIn(Dist.CLIENT)
    private static class MedusaGazeDispatcher{
        /**
         * Addresses the controller named base_controller with the animation name idle, built once
         * and reused on every frame.
         */
        private static final AzCommand IDLE = AzCommand.create("base_controller", "idle");
        public static void idle(IAzAnimatedAbility animatable) {
            IDLE.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, animatable.getAnimatorOrNull()));
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class MedusaGazeAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation("misc", "animations/object/medusa_head.animation.json");

        /**
         * Registers a single controller under base_controller, the name that
         * MedusaGazeDispatcher's IDLE command addresses.
         */
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> controllers) {
            controllers.add(
                    AzAnimationController
                            .builder(this, "base_controller")
                            .build()
            );
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility arg) {
            return animation;
        }
    }
}
