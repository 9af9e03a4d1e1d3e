/*
 * Implements a timed eye-beam ability. Activation checks mana and that no other ocular ability is
 * running, then registers the ability with its duration, cost, damage, cooldown and range, plays a
 * sound and animation and sets an eye overlay. Each tick, execute grows the beam length from tick
 * 15 on, raycasts along the look direction and, off the client level, damages a hit entity or
 * changes the hit block. The client render methods repeat the same length formula to draw a white
 * core and a colored glow, faded in by getAlpha. Tick counters, distance and range are read
 * through the inherited per-entity ability state.
 */
package org.galnetor.misc.abilities.assignable.ultimate;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IAnimatedAbility;
import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.character.LegendsCharacter;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.events.RenderLayerEvent;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.client.renders.settings.SuitSkinType;
import com.tihyo.legends.config.LegendsClientConfig;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.core.LegendsGameRules;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.ArmorHelper;
import com.tihyo.legends.utils.AttributeHelper;
import com.tihyo.legends.utils.EntityHelper;
import com.tihyo.legends.utils.EyeOverlays;
import com.tihyo.legends.utils.client.LegendsClientUtil;
import com.tihyo.legends.utils.PlayerHelper;
import com.tihyo.legends.utils.client.LegendsRenderTypes;
import com.tihyo.legends.utils.client.RenderHelper;
import com.tihyo.legends.utils.interfaces.IEyeModifier;
import com.tihyo.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.util.MiscSounds;

/**
 * Combines the assignable ability with animation, ocular-exclusivity and restriction hooks, so the
 * ability both drives gameplay and renders its own beams.
 */
public class ConcentratedHeatVisionAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOcularAbility, IRestictiveAbility {
    /**
     * Lives on the ability object rather than on an entity; it is counted down once per execute
     * and reset by each entity hit, which spaces out the hit sound.
     */
    public int soundCooldown = 0;

    /**
     * Ticks the ability stays active once set; also used in the cooldown and shown in the
     * description.
     */
    private int duration = 50;
    private float damage = 20.0f;
    /**
     * Computed in the constructor as duration + 1200, so with duration 50 it is 1250 ticks.
     */
    private int cooldown;
    private float range;

    /**
     * Tick at which the beam reaches full length without ramping, full opacity, and the start of
     * block breaking; half of it is the divisor in the block strength threshold.
     */
    private int relativeMax;

    public ConcentratedHeatVisionAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type) {
        super(name, effectType, categoryType, type, 0);

        // The registered cooldown includes the active time; the description subtracts duration
        // again to show only the 1200-tick wait.
        cooldown = duration + 20 * 60;
        range = 50;
        relativeMax = 60;
    }

    @Override
    public String getAbbreviatedName() {
        return "CHV";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        ChatFormatting text = ChatFormatting.GRAY;

        description.add(Component.m_237113_(text + m_19482_().getString()));
        text = ChatFormatting.GRAY;
        description.add(Component.m_237113_(text + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        text = ChatFormatting.GRAY;
        description.add(Component.m_237113_(text + "Type: " + ChatFormatting.BLUE + getType().toString()));
        text = ChatFormatting.GRAY;
        description.add(Component.m_237113_(text + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // The bracketed total is fixed text and is not computed from damage or duration.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + " [72-80 Total]"));
        text = ChatFormatting.GRAY;
        description.add(Component.m_237113_(text + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        text = ChatFormatting.GRAY;
        // Shows cooldown minus duration, so 1250 - 50 gives 1200 ticks.
        description.add(Component.m_237113_(text + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));

        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));

        // An empty-looking line separates the stat rows from the flavor text.
        description.add(Component.m_237113_(" ")); // break between stats and description

        description.add(Component.m_237113_(ChatFormatting.GRAY + "Concentrate your Heat Vision aiming for vital spots obliterating your foe."));


        return description;
    }

    @Override
    public String getAnimationTag(Player player) { return getAbilityID(); }


    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Only players can be restricted; other living entities always get false.
        if(isActive(entity) && entity instanceof Player player) {
            // Restricts a flying player at any tick, and any player once the beam has run for 10
            // ticks.
            if(PlayerHelper.isFlying(player) || getCurrentTick(entity) >= 10) return true;
        }
        return false;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> pressed) {

        // Refuses to start while another ocular ability is active (this one excluded) or when mana
        // is not more than the cost plus a 15 margin; in that case nothing else in the method
        // runs.
        if(!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this) && AttributeHelper.getMana(player) > getAttributeCost(player) + 15) {
            // Registers the active state with duration, cost, damage, cooldown and range; execute
            // and the render methods later read these back per entity.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
            LegendsSounds.playSoundAtEntity(player, MiscSounds.CONCENTRATED_HEAT_VISION, 5f, 1f);
            AnimationHelper.playAnimation(player, MiscAnimations.CHV);

            LegendsCharacter legendsCharacter = EntityHelper.getCharacter(player, LegendsCharacter.class);
            // A character that supplies its own eye overlay uses it; every other case falls back
            // to the single red overlay.
            if(legendsCharacter instanceof IEyeModifier eyeModifier)
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(e -> e.setEyeOverlay(eyeModifier.getEyeOverlay(), true));
            else player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(e -> e.setEyeOverlay(EyeOverlays.RED_SINGLE, true));
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return MiscSounds.HEAT_VISION_START_HL;
    }

    @Override
    public SoundEvent getLoopSound(LivingEntity entity) {
        return MiscSounds.HEAT_VISION_LOOP_HL;
    }

    @Override
    public boolean canPlayLoopSound(LivingEntity entity) {
        // The loop sound starts only after the 15-tick wind-up and then only on every sixth tick
        // of the entity's own tick counter.
        return getCurrentTick(entity) > 15 && entity.f_19797_ % 6 == 0;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return MiscSounds.HEAT_VISION_END_HL;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);

        // Decremented every tick whether or not anything is hit, so the hit sound can replay about
        // 10 ticks after the last hit.
        soundCooldown--;

        // Beam length grows 10 blocks per tick after tick 15, clamped between 0 and the range,
        // then jumps to the full range from relativeMax on. Example with range 50: tick 15 gives
        // 0, tick 17 gives 20, tick 20 gives 50.
        double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_((getCurrentTick(entity) - 15) * 10, 0, getRange(entity)) : getRange(entity);
        // Stores the length so the raycast below reads it back through getDistance.
        setDistance(entity, distance, false);

        HitResult hit = EntityHelper.getPosLookingAt(entity, getDistance(entity));
        // Damage and block changes need a real hit, must not run on the client level, and wait for
        // the same 15-tick wind-up as the visuals.
        if (hit.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && getCurrentTick(entity) > 15) {
            // Only player casters can damage entities, since the reach check below needs a Player.
            if(hit instanceof EntityHitResult entityHit && entity instanceof Player player) {
                // Skips the caster itself and any entity the caster is allied with.
                if (entityHit.m_82443_() != entity && !entity.m_7307_(entityHit.m_82443_())) {
                    // Marker armor stands are ignored and end the tick with no effect.
                    if(entityHit.m_82443_() instanceof ArmorStand stand && stand.m_31677_()) return;
                    // A second reach check against the configured range, independent of the
                    // current beam length used by the raycast.
                    if(!player.canReach(entityHit.m_82443_(), range)) return;
                    onHitEntity(entity, entityHit);
                }
            }
            else if(hit instanceof BlockHitResult blockHit) {
                // All block changes are skipped while the anti-grief game rule is enabled.
                if(!LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) onHitBlock(entity, blockHit);
            }
        }

    }

    private void onHitEntity(LivingEntity entity, EntityHitResult hit) {
        // Plays the hit sound at the target only when the shared countdown has run out, but damage
        // below is applied on every hit tick.
        if(soundCooldown <= 0) hit.m_82443_().m_9236_().m_6263_(null, hit.m_82443_().m_20185_(), hit.m_82443_().m_20186_(), hit.m_82443_().m_20189_(), MiscSounds.HEAT_KILL, SoundSource.PLAYERS, 1f, 1f);
        hit.m_82443_().m_6469_(LegendsDamageSource.laser(entity.m_9236_(), hit.m_82443_(), entity, 40, true, false), getDamage(entity));
        // Reset after each hit, so continuous contact plays the sound about once per 10 ticks.
        soundCooldown = 10;
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult hit) {

        BlockPos hitPos = hit.m_82425_();

        // Sand is always replaced with a fixed block state, regardless of tick.
        if(entity.m_9236_().m_8055_(hitPos).m_60734_() instanceof SandBlock) {
            entity.m_9236_().m_7731_(hitPos, Blocks.f_50058_.m_49966_(), 11);
        }
        else if (getCurrentTick(entity) >= relativeMax && !entity.m_9236_().m_8055_(hitPos).m_278721_() && entity.m_9236_().m_8055_(hitPos).m_60734_().m_155943_() != -1.0f && entity.m_9236_().m_8055_(hitPos).m_60734_().m_155943_() <= Mth.m_14036_(getCurrentTick(entity) / (relativeMax / 2), 1, 5)) {
            // Passes false, so the broken block drops nothing.
            entity.m_9236_().m_46961_(hitPos, false);
        } else {

            // Otherwise steps one block out from the hit face, so the block is placed beside the
            // struck surface and not inside it.
            hitPos = hitPos.m_121945_(hit.m_82434_());

            // Placement happens only into an empty position, so existing blocks are never
            // overwritten here.
            if (entity.m_9236_().m_46859_(hitPos)) {
                entity.m_9236_().m_7731_(hitPos, Blocks.f_50083_.m_49966_(), 11);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        if(isActive(event.getLivingEntity())) {

            LivingEntity livingEntity = event.getLivingEntity();
            if(livingEntity instanceof Player player) {
                // The eye overlay is drawn only when the eyes can be seen and the client skin
                // setting is not the plain player skin.
                if(PlayerHelper.areEyesVisible(player) && !(LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()))) {
                    event.getPoseStack().m_85836_(); //PUSH
                    EntityModel model = event.getRenderer().m_7200_();
                    if(model instanceof HumanoidModel humanoid && ArmorHelper.isPlayerACharacter(player)) {
                        String modId = ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_();
                        String modCharacterName = ArmorHelper.getCharacter(player).getSuit().getName();

                        // The texture path is built from the suit's namespace, name and the
                        // current eye overlay, for example
                        // textures/suits/<name>/eyes_<overlay>.png.
                        ResourceLocation overlayResource = new ResourceLocation(modId, "textures/suits/" + modCharacterName + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                        HumanoidModel<?> headModel = ArmorHelper.getCharacter(player).getSuit().getArmorModel(player, player.m_150109_().m_36052_(3), EquipmentSlot.HEAD, humanoid);

                        // The small negative offset places the overlay just off the head surface
                        // so it does not z-fight with the skin.
                        RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), humanoid.f_102808_, -0.008f);
                        headModel.f_102808_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(overlayResource)), event.getPackedLight(), OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
                    }
                    // Must match the push above on every path, including when the model is not
                    // humanoid or the player is not a character.
                    event.getPoseStack().m_85849_(); //POP

                }
            }

            if(getCurrentTick(event.getLivingEntity()) > 15) {
                Color color = getEffectColor(event.getLivingEntity());

                HitResult hit = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));

                // Uses the same 10-blocks-per-tick growth as execute, but caps it by the
                // eye-to-hit distance so the drawn beam stops at what it touches.
                double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - 15) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(hit.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(hit.m_82450_());
                float alpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());

                // Draws one beam per eye: k = 0 sits left and k = 1 sits right of the head center.
                if(alpha > 0)
                    for (int k = 0; k < 2; k++) {
                        // The box runs from the eye offset forward along negative z for the beam
                        // length, thickened by 1/32 on each side.
                        AABB box = new AABB(k == 0 ? -0.1f : 0.1f, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125f);

                        /* Inner Beam */
                        event.getPoseStack().m_85836_();

                        EntityModel model = event.getRenderer().m_7200_();
                        if (model instanceof HumanoidModel<?> humanoidModel) {

                            // Follows the head's pose so the beams track head rotation.
                            humanoidModel.f_102808_.m_104299_(event.getPoseStack());
                            event.getPoseStack().m_85841_(0.85f, 0.85f, 1f);
                            event.getPoseStack().m_85837_(k == 0 ? -0.15 : 0.15, -0.07, 0.0);
                            event.getPoseStack().m_85841_(0.9f, 0.9f, 1f);

                            // White core first, at full fade-in alpha.
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1f, 1f, 1f, alpha, event.getPackedLight());

                            event.getPoseStack().m_85841_(1.5f, 1f, 1f);
                            // Adds three glow layers per step of a client option's numeric id, so
                            // heavier settings draw more layers.
                            int extraLayers = 3 * Minecraft.m_91087_().f_91066_.m_231929_().m_231551_().m_90486_();

                            for (int i = 0; i < 5 + extraLayers; i++) {
                                // Layers widen with i but never by less than 0.01: i = 0 and i = 1
                                // both give 0.01, i = 4 gives about 0.021.
                                float expand = Math.max(0.03125f * i / 6f, 0.01f);
                                // Each outer layer fades further: i = 0 gets half the alpha, i = 1
                                // a quarter, i = 2 a sixth.
                                float effectAlpha = (alpha * 0.5f) / (i + 1);

                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(expand), color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, effectAlpha, event.getPackedLight());
                            }

                        }

                        event.getPoseStack().m_85849_();
                    }
            }
        }

    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        // First-person beams use the same 15-tick wind-up as the third-person render.
        if(isActive(player) && getCurrentTick(player) > 15) {

            float alpha = getAlpha(player, event.getPartialTick());
            HitResult hit = EntityHelper.getPosLookingAt(player, getRange(player));
            double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(hit.m_82450_())) : player.m_146892_().m_82554_(hit.m_82450_());

            AABB box = new AABB(0.1f, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125f);
            for (int i = 0; i < 2; i++) {
                event.getPoseStack().m_85836_();
                // Shifts the two beams to right and left of the view, with the left one offset
                // further.
                event.getPoseStack().m_85837_(i == 0 ? 0.2f : -0.3f, 0.25f, 0);

                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1f, 1f, 1f, alpha, event.getPackedLight());
                // One colored glow layer at half alpha surrounds each white core.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125f), getEffectColor(player).getRed() / 255f, getEffectColor(player).getGreen() / 255f, getEffectColor(player).getBlue() / 255f, alpha * 0.5f, event.getPackedLight());

                event.getPoseStack().m_85849_();
            }

        }
    }

    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates the tick between frames, divides by relativeMax and clamps to 0..1, so tick
        // 30 gives 0.5 and full opacity comes at tick 60.
        return Mth.m_14036_((getPrevTick(entity) + (float) (getCurrentTick(entity) - getPrevTick(entity)) * partialTicks) / relativeMax, 0, 1);
    }

    public Color getEffectColor(LivingEntity entity) {
        // Red unless the entity's character supplies its own effect color.
        Color color = Color.RED;
        LegendsCharacter character = EntityHelper.getCharacter(entity, LegendsCharacter.class);
        if(character instanceof IEyeModifier eyeModifier) color = eyeModifier.getEffectColor();
        return color;
    }
}
