/*
 * Runs a heat-vision beam that warms up over its first ticks and then stays on until the ability
 * is stopped. Activation sets up the ability state and the eye overlay, and execute grows the
 * beam's reach and applies its effects on the server. Entity hits deal laser damage, and block
 * hits change or break blocks or place a block beside them. The two client render hooks draw the
 * same beams in third and first person, using the same warm-up ramp for length, getAlpha for
 * fade-in and getEffectColor for the glow. The soundCooldown field is shared by every caster of
 * this ability instance and controls how often the hit sound plays.
 */
package org.galnetor.misc.abilities.assignable.mana;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.character.LegendsCharacter;
import com.tihyo.legends.client.events.RenderLayerEvent;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.client.renders.settings.SuitSkinType;
import com.tihyo.legends.config.LegendsClientConfig;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.core.LegendsGameRules;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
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

import org.galnetor.misc.util.MiscSounds;

public class HeatVisionHLAbility extends LegendsAssignableAbility implements IOcularAbility {

    /**
     * Damage per hit, passed into setAbility and then read back through getDamage when an entity
     * is struck; shown on the description line.
     */
    private float damage = 10F;
    
    /**
     * Cooldown in ticks, passed to setAbility and shown in the description through BookOfLegends
     * time conversion.
     */
    private int cooldown = 20;

    /**
     * Maximum beam reach, used by setAbility and as the reach limit for entity hits in execute.
     */
    private float range = 50F;
    
    /**
     * Length of the warm-up in ticks. The beam reaches full length, full opacity and its
     * block-breaking phase at this tick; getAlpha divides by it and onHitBlock uses half of it.
     */
    private int relativeMax = 60;

    /**
     * Counts down once per execute call and is reset to 10 on each entity hit. The hit sound plays
     * only after at least 10 calls without a hit, so a beam held on a target plays it once, not
     * every tick.
     */
    public int soundCooldown = 0;

    public HeatVisionHLAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip lines from the live field values, so changes to damage, cooldown or
        // range show here without further edits.
        List<Component> list = new ArrayList<>();
        ChatFormatting color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + this.m_19482_().getString()));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Emit a scorching ocular blast from your eyes."));
        return list;
    }

    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        // Only one ocular ability may run at a time, and the caster must have more than 15 mana
        // beyond the attribute cost. Otherwise activation does nothing.
        if (!LegendsAbilities.hasActiveAbilityOfClass(entity, IOcularAbility.class, this)) {
            if (AttributeHelper.getMana(entity) > this.getAttributeCost(entity) + 15) {
                // Short.MAX_VALUE as the duration keeps the beam running until it is ended some
                // other way, not by a short timer.
                LegendsAbilities.setAbility(entity, this, Short.MAX_VALUE, getDefaultCost(), damage, cooldown, range);
                LegendsCharacter character = EntityHelper.getCharacter(entity, LegendsCharacter.class);
                // Characters that implement IEyeModifier supply their own eye overlay. All others
                // get RED_SINGLE, the same fallback that getEffectColor uses with Color.RED.
                if (character instanceof IEyeModifier) {
                    entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(props -> {
                        props.setEyeOverlay(((IEyeModifier) character).getEyeOverlay(), true);
                    });
                } else {
                    entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(props -> {
                        props.setEyeOverlay(EyeOverlays.RED_SINGLE, true);
                    });
                }
            }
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
        // The loop sound starts after the 15-tick warm-up and then plays only when the entity's
        // tick counter is a multiple of 6.
        return getCurrentTick(entity) > 15 && entity.f_19797_ % 6 == 0;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return MiscSounds.HEAT_VISION_END_HL;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Decremented on every execute call, whether or not anything is hit.
        this.soundCooldown--;
        // The reach ramps up after tick 15 by 10 blocks per tick and is clamped to between 0 and
        // the range. For example, tick 16 gives 10, tick 18 gives 30, and from tick 20 the default
        // range of 50 is reached. At relativeMax (60) and later the full range is used directly.
        double distance = getCurrentTick(entity) < relativeMax
            ? Mth.m_14008_((getCurrentTick(entity) - 15) * 10, 0, getRange(entity)) : getRange(entity);
        // The ramped distance is stored so that the look-hit test below, and anything else reading
        // getDistance, uses the current beam length.
        this.setDistance(entity, distance, false);
        HitResult posLookingInDistance = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
        if (posLookingInDistance.m_6662_() != HitResult.Type.MISS) {
            // Effects apply only on the server side and only after the 15-tick warm-up, matching
            // the tick when the client starts drawing the beam.
            if (!entity.m_9236_().f_46443_ && this.getCurrentTick(entity) > 15) {
                if (posLookingInDistance instanceof EntityHitResult && entity instanceof Player) {
                    EntityHitResult entityHitResult = (EntityHitResult) posLookingInDistance;
                    // Skips the caster itself, entities allied with the caster, and armor stands
                    // that pass their own flag check.
                    if (entityHitResult.m_82443_() != entity && !((Player) entity).m_7307_(entityHitResult.m_82443_()) && !(entityHitResult.m_82443_() instanceof ArmorStand && ((ArmorStand) entityHitResult.m_82443_()).m_31677_())) {
                        Player player = (Player) entity;
                        // A second reach check against the full range field, on top of the look
                        // test done at the ramped distance.
                        if (player.canReach(entityHitResult.m_82443_(), range)) {
                            this.onHitEntity(entity, entityHitResult);
                        }
                    }
                } else if (posLookingInDistance instanceof BlockHitResult) {
                    // The block branch does nothing when the game rule that stops ability griefing
                    // is enabled.
                    if (!LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                        this.onHitBlock(entity, (BlockHitResult) posLookingInDistance);
                    }
                }
            }
        }
    }

    private void onHitEntity(LivingEntity caster, EntityHitResult entityHitResult) {

        // Plays the hit sound at the target only when soundCooldown has run out. The damage below
        // is applied every tick regardless.
        if (this.soundCooldown <= 0) {
            entityHitResult.m_82443_().m_9236_().m_6263_(null, entityHitResult.m_82443_().m_20185_(),
                entityHitResult.m_82443_().m_20186_(), entityHitResult.m_82443_().m_20189_(),
                MiscSounds.HEAT_KILL, SoundSource.PLAYERS, 1f, 1f);
        }
        // Damage comes from getDamage(caster), the value stored by setAbility, not directly from
        // the damage field.
        entityHitResult.m_82443_().m_6469_(LegendsDamageSource.laser(caster.m_9236_(), entityHitResult.m_82443_(), caster, 0, true, false), this.getDamage(caster));
        this.soundCooldown = 10;
    }

    private void onHitBlock(LivingEntity caster, BlockHitResult blockHitResult) {
        BlockPos relative = blockHitResult.m_82425_();
        // Sand is replaced with a fixed block state, using update flag 11, at any stage of the
        // beam.
        if (caster.m_9236_().m_8055_(relative).m_60734_() instanceof SandBlock) {
            caster.m_9236_().m_7731_(relative, Blocks.f_50058_.m_49966_(), 11);
        } else {
            // Breaking needs the full warm-up and a block whose hardness is not -1, the
            // unbreakable marker. The hardness must also be at or below tick / 30 using integer
            // division, clamped to between 1 and 5. At tick 60 blocks up to hardness 2 break, at
            // 90 up to 3, and from 150 up to 5.
            if (getCurrentTick(caster) >= relativeMax && !caster.m_9236_().m_8055_(relative).m_278721_()
                && caster.m_9236_().m_8055_(relative).m_60734_().m_155943_() != -1
                && caster.m_9236_().m_8055_(relative).m_60734_().m_155943_() <= Mth.m_14036_(getCurrentTick(caster) / (relativeMax / 2), 1.0F, 5.0F)) {
                // The false argument breaks the block without dropping items.
                caster.m_9236_().m_46961_(relative, false);
            } else {
                // Blocks that are not broken get a block placed against the hit face instead, but
                // only if that neighbouring position passes the level check.
                relative = relative.m_121945_(blockHitResult.m_82434_());
                if (caster.m_9236_().m_46859_(relative)) {
                    caster.m_9236_().m_7731_(relative, Blocks.f_50083_.m_49966_(), 11);
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Everything below draws only while the ability is active on the rendered entity.
        if(this.isActive(event.getLivingEntity())) {
            if (event.getLivingEntity() instanceof Player) {
                Player player = (Player) event.getLivingEntity();
                // The eye glow is drawn only when the player's eyes are visible and the configured
                // skin type is not PLAYER.
                if (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
                    event.getPoseStack().m_85836_();
                    EntityModel<?> entityModel = event.getRenderer().m_7200_();
                    if (entityModel instanceof HumanoidModel<?>) {
                        HumanoidModel<?> humanoidModel = (HumanoidModel<?>) entityModel;
                        if (ArmorHelper.isPlayerACharacter(player)) {
                            String modID = ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_();
                            String suitName = ArmorHelper.getCharacter(player).getSuit().getName();
                            // The texture path is built from the suit's registry namespace, the
                            // suit name and the current eye overlay, for example
                            // textures/suits/<suit>/eyes_<overlay>.png.
                            ResourceLocation eyeTexture = new ResourceLocation(modID, "textures/suits/" + suitName + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                            HumanoidModel<?> armorModel = ArmorHelper.getCharacter(player).getSuit().getArmorModel(player, player.m_150109_().m_36052_(3), EquipmentSlot.HEAD, humanoidModel);
                            // Moves the pose to the head part with a small negative offset before
                            // the armor head part is rendered with the eye texture.
                            RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), humanoidModel.f_102808_, -0.008F);
                            armorModel.f_102808_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyeTexture)), event.getPackedLight(), OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
                        }
                    }
                    // Pairs with the push at the start of this block. It runs even when the model
                    // is not humanoid or the player is not a character.
                    event.getPoseStack().m_85849_();
                }
            }

            if (this.getCurrentTick(event.getLivingEntity()) > 15) {
                Color color = this.getEffectColor(event.getLivingEntity());
                // Unlike execute, the drawn length is the distance from the eyes to the actual
                // look hit, so the beam stops at the first block or entity. It follows the same
                // 10-blocks-per-tick ramp until relativeMax.
                HitResult posLookingInDistance = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
                double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ?
                    Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - 15) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(posLookingInDistance.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(posLookingInDistance.m_82450_());
                float a = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());

                // Nothing is drawn while the interpolated alpha is 0, which happens only at tick
                // 0.
                if (a > 0f) {
                    for (int i = 0; i < 2; i++) {
                        // One box per eye: x runs from -0.1 or 0.1 to 0, and the box extends along
                        // negative z for the beam length before being inflated slightly.
                        AABB aabb = new AABB(i == 0 ? -0.1f : 0.1f, -0.25f, 0.0f, 0.0f, -0.25f, -distance).m_82400_(0.03125f);
                        event.getPoseStack().m_85836_();

                        EntityModel<?> entityModel = event.getRenderer().m_7200_();
                        if (entityModel instanceof HumanoidModel<?>) {
                            HumanoidModel<?> humanoidModel = (HumanoidModel<?>) entityModel;
                            humanoidModel.f_102808_.m_104299_(event.getPoseStack());
                            // The head transform is followed by scaling and a sideways offset of
                            // ±0.15 so each box lines up with one eye. A final 0.9 scale is
                            // applied before the white core is drawn at full alpha a.
                            event.getPoseStack().m_85841_(0.45f, 0.75f, 1f);
                            event.getPoseStack().m_85837_(i == 0 ? -0.15 : 0.15, -0.07, 0);
                            event.getPoseStack().m_85841_(0.9f, 0.9f, 1f);
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb, 1.0f, 1.0f, 1.0f, a, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.5f, 1f, 1f);
                            // The number of glow layers is 5 plus 3 times a value read from the
                            // client options.
                            for (int ii = 0; ii < 5 + Minecraft.m_91087_().f_91066_.m_231929_().m_231551_().m_90486_() * 3; ii++) {
                                // Each layer is a little larger and fainter than the last. Layer 0
                                // is inflated by 0.01 with alpha a*0.5, and layer 3 by 0.015625
                                // with alpha a*0.125.
                                float offset = Math.max(0.03125f * ii / 6f, 0.01F);
                                float alpha = a * 0.5f / (ii + 1);
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb.m_82400_(offset), color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha, event.getPackedLight());
                            }
                        }
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        // The first-person beam uses the same 15-tick delay and the same distance ramp as the
        // third-person one.
        if (this.isActive(player) && this.getCurrentTick(player) > 15) {
            float a = this.getAlpha(player, event.getPartialTick());
            HitResult posLookingInDistance = EntityHelper.getPosLookingAt(player, this.getRange(player));
            double distance = getCurrentTick(player) < relativeMax
                ? Mth.m_14008_((getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(posLookingInDistance.m_82450_())) : player.m_146892_().m_82554_(posLookingInDistance.m_82450_());
            AABB aabb = new AABB(0.1f, -0.25f, 0.0f, 0.0f, -0.25f, -distance).m_82400_(0.03125f);
            for (int i = 0; i < 2; i++) {
                event.getPoseStack().m_85836_();
                // Shifts the two beams to 0.2 and -0.3 on x, so they sit on either side in view.
                event.getPoseStack().m_85837_(i == 0 ? 0.2f : -0.3f, 0.25f, 0);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb, 1.0f, 1.0f, 1.0f, a, event.getPackedLight());
                // A coloured shell inflated by one more 0.03125 at half alpha goes around the
                // white core.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb.m_82400_(0.03125f), this.getEffectColor(player).getRed() / 255.0f, this.getEffectColor(player).getGreen() / 255.0f, this.getEffectColor(player).getBlue() / 255.0f, a * 0.5f, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity caster, float partialTicks) {
        // Interpolates between the previous and current tick with partialTicks, then divides by
        // relativeMax and clamps to between 0 and 1. For example, a tick of 30 gives 0.5, and 60
        // or later gives full opacity.
        return Mth.m_14036_((getPrevTick(caster) + (getCurrentTick(caster) - getPrevTick(caster)) * partialTicks) / relativeMax, 0f, 1f);
    }

    @Override
    public Color getEffectColor(LivingEntity entity) {
        // The colour comes from the character if it implements IEyeModifier, and is red otherwise.
        LegendsCharacter character = EntityHelper.getCharacter(entity, LegendsCharacter.class);
        if (character instanceof IEyeModifier) {
            return ((IEyeModifier) character).getEffectColor();
        }
        return Color.RED;
    }
}
