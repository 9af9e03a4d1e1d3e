/*
 * Implements a heat-vision ability that fires a growing beam from the caster's eyes, damaging what
 * it hits and changing blocks it strikes. onActivate checks mana and other eye abilities,
 * registers the ability and sets an eye overlay; after that, execute runs for each active tick of
 * the caster. The shared tick counter drives everything: beam length, the 15-tick delay before any
 * hit, which blocks can break, and fade-in alpha. Server-side execute applies hits, while the
 * client-only render methods rebuild the same beam length and draw eye textures and laser boxes in
 * third person and first person.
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

public class HeatBurstAbility extends LegendsAssignableAbility implements IOcularAbility{

    /**
     * Values passed into LegendsAbilities.setAbility on activation and shown in the description;
     * the per-entity getters read them back later.
     */
    private float damage = 25.0f;
    private int cooldown = 80;
    private float range = 50.0f;

    /**
     * Tick at which the beam reaches full range and full alpha; it also feeds the block-hardness
     * limit.
     */
    private int relativeMax = 60;

    /**
     * Counts down once per execute and is set to 10 after each entity hit, so the hit sound plays
     * at most once every 10 executes. It lives on the ability object, not on each entity.
     */
    public int soundCooldown = 0;

    public HeatBurstAbility(String pName, MobEffectCategory pCategory, AbilityCategory category, AbilityType type, int cost) {
        super(pName, pCategory, category, type, cost);
    }

    /**
     * Builds the tooltip lines from the configured damage, cooldown and range. Every value line is
     * gray with the value in blue, and the flavour text follows a blank spacer line.
     */
    @Override
    public List<Component> getDescription() {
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
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Emit a burst of scorching ocular blast from your eyes."));
        return list;
    }

    /**
     * Does nothing if another IOcularAbility is already active for the player. The mana must be
     * strictly greater than the attribute cost plus 15, so a cost of 30 needs more than 45 mana.
     */
    public void onActivate(Player player, Map<Integer, Boolean> args) {
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            if (AttributeHelper.getMana(player) > this.getAttributeCost(player) + 15) {
                LegendsAbilities.setAbility(player, this, 20, this.getDefaultCost(), this.damage, this.cooldown, this.range);
                LegendsCharacter character = EntityHelper.getCharacter(player, LegendsCharacter.class);
                // A character that implements IEyeModifier chooses its own overlay; every other
                // case falls back to EyeOverlays.RED_SINGLE.
                if (character instanceof IEyeModifier modifier) {
                    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                        cap.setEyeOverlay(modifier.getEyeOverlay(), true);
                    });
                }
                else {
                    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                        cap.setEyeOverlay(EyeOverlays.RED_SINGLE, true);
                    });
                }
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return MiscSounds.HEAT_VISION_START_HL;
    }

    public SoundEvent getEndSound(LivingEntity player) {
        return MiscSounds.HEAT_VISION_END_HL;
    }

    /**
     * Runs for each active tick on both sides. Distance is always updated, but hits apply only on
     * the server and only after tick 15.
     */
    @Override
    public void execute(LivingEntity player) {
        super.execute(player);
        --soundCooldown;
        // Beam length grows by 10 per tick after tick 15, clamped to 0..range: at tick 15 it is 0,
        // tick 16 gives 10, tick 20 gives 50. From relativeMax on, the full range is used
        // directly.
        double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((float)((getCurrentTick(player) - 15) * 10), 0.0F, this.getRange(player)) : this.getRange(player);
        setDistance(player, distance, false);

        HitResult result = EntityHelper.getPosLookingAt(player, getDistance(player));
        // The isClientSide flag keeps damage and block changes server-only; a MISS result means
        // nothing was within the current beam length.
        if (result.m_6662_() != HitResult.Type.MISS && !player.m_9236_().f_46443_) {
            if (getCurrentTick(player) > 15) {
                if (result instanceof EntityHitResult) {
                    EntityHitResult entityHitResult = (EntityHitResult)result;
                    if (player instanceof Player) {
                        Player p = (Player)player;
                        // Skips the caster itself, targets for which the caster's m_7307_ is true,
                        // and armor stands whose m_31677_ is true. The target must also pass
                        // Player.canReach at the configured range, so only Player casters can
                        // damage entities.
                        if (entityHitResult.m_82443_() != player && !player.m_7307_(entityHitResult.m_82443_()) && (!(entityHitResult.m_82443_() instanceof ArmorStand) || !((ArmorStand)entityHitResult.m_82443_()).m_31677_()) && p.canReach(entityHitResult.m_82443_(), this.range)) {
                            this.onHitEntity(player, entityHitResult);
                        }
                    }
                } else if (result instanceof BlockHitResult) {
                    BlockHitResult blockHitResult = (BlockHitResult)result;
                    // The disableAbilityGrief game rule turns off all block effects, while entity
                    // damage still applies.
                    if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                        this.onHitBlock(player, blockHitResult);
                    }
                }
            }
        }
    }

    private void onHitEntity(LivingEntity player, EntityHitResult hitResult) {
        // Because the sound check runs before the reset, the first hit after 10 quiet ticks plays
        // the sound.
        if (soundCooldown <= 0) {
            hitResult.m_82443_().m_9236_().m_6263_(null, hitResult.m_82443_().m_20185_(), hitResult.m_82443_().m_20186_(), hitResult.m_82443_().m_20189_(), MiscSounds.HEAT_KILL, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        // Damage comes from getDamage for this entity, so it can differ from the default field
        // value stored at activation.
        hitResult.m_82443_().m_6469_(LegendsDamageSource.laser(player.m_9236_(), hitResult.m_82443_(), player, 0, true, false), this.getDamage(player));

        soundCooldown = 10;
    }

    /**
     * Tries three outcomes in order: change sand in place, break the block if it is soft enough,
     * or place a block on the struck face.
     */
    private void onHitBlock(LivingEntity player, BlockHitResult hitResult) {
        BlockPos blockPos = hitResult.m_82425_();
        if (player.m_9236_().m_8055_(blockPos).m_60734_() instanceof SandBlock) {
            player.m_9236_().m_7731_(blockPos, Blocks.f_50058_.m_49966_(), 11);
        } else if (getCurrentTick(player) >= relativeMax && !player.m_9236_().m_8055_(blockPos).m_278721_() && player.m_9236_().m_8055_(blockPos).m_60734_().m_155943_() != -1.0F && (double)player.m_9236_().m_8055_(blockPos).m_60734_().m_155943_() <= (double)Mth.m_14036_((float)(getCurrentTick(player) / (relativeMax / 2)), 1.0F, 5.0F)) {
            // The false argument destroys the block without drops.
            player.m_9236_().m_46961_(blockPos, false);
        } else {
            // Moves one block out along the struck face, so the placed block goes beside the
            // surface rather than replacing it.
            blockPos = blockPos.m_121945_(hitResult.m_82434_());
            if (player.m_9236_().m_46859_(blockPos)) {
                player.m_9236_().m_7731_(blockPos, Blocks.f_50083_.m_49966_(), 11);
            }
        }
    }

    /**
     * Client-only third-person rendering. When the eyes are visible and the skin type is not
     * PLAYER, it draws an eye overlay on the suit's head model. After tick 15 it also draws two
     * beams from the head.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity())) {
            LivingEntity livingEntity = event.getLivingEntity();
            if(livingEntity instanceof Player) {
                Player player = (Player)livingEntity;
                if (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
                    // Each push here has a matching pop, even if the model is not humanoid or the
                    // player is not a character, so the pose stack stays balanced.
                    event.getPoseStack().m_85836_();
                    EntityModel model = event.getRenderer().m_7200_();
                    if (model instanceof HumanoidModel<?> humanoidModel) {
                        if (ArmorHelper.isPlayerACharacter(player)) {
                            String namespace = ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_();
                            String suitName = ArmorHelper.getCharacter(player).getSuit().getName();
                            // The texture path is built from the suit's registry namespace, its
                            // name and the current eye overlay, giving
                            // textures/suits/<suit>/eyes_<overlay>.png.
                            ResourceLocation eyes = new ResourceLocation(namespace, "textures/suits/" + suitName + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                            HumanoidModel<?> armorModel = ArmorHelper.getCharacter(player).getSuit().getArmorModel(player, player.m_150109_().m_36052_(3), EquipmentSlot.HEAD, humanoidModel);
                            // A small negative offset is applied along with the head transform.
                            RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), humanoidModel.f_102808_, -0.008F);
                            armorModel.f_102808_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                        }
                    }
                    event.getPoseStack().m_85849_();
                }
            }
            if (getCurrentTick(event.getLivingEntity()) > 15) {
                Color color = this.getEffectColor(event.getLivingEntity());
                HitResult result = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
                // Unlike execute, this uses the eye-to-hit-point distance for the full length, so
                // the drawn beam stops where the ray lands instead of always spanning the full
                // range.
                double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((float)((getCurrentTick(event.getLivingEntity()) - 15) * 10), 0.0F, event.getLivingEntity().m_146892_().m_82554_(result.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(result.m_82450_());
                float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());
                if (alpha > 0) {
                    for(int i = 0; i < 2; ++i) {
                        // One box per eye (x = -0.1 or 0.1), extending toward -distance on z and
                        // inflated by 0.03125 on every side.
                        AABB box = new AABB(i == 0 ? (double)-0.1F : (double)0.1F, (double)-0.25F, (double)0.0F, (double)0.0F, (double)-0.25F, -distance).m_82400_((double)0.03125F);
                        event.getPoseStack().m_85836_();
                        EntityModel model = event.getRenderer().m_7200_();
                        if (model instanceof HumanoidModel) {
                            HumanoidModel<?> humanoidModel = (HumanoidModel)model;
                            humanoidModel.f_102808_.m_104299_(event.getPoseStack());
                            // The scales and per-eye offset of ±0.15 place the beam start relative
                            // to the transformed head; the later 1.5 x scale widens only the glow
                            // layers.
                            event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
                            event.getPoseStack().m_85837_(i == 0 ? -0.15 : 0.15, -0.07, 0.0);
                            event.getPoseStack().m_85841_(0.9F, 0.9F, 1.0F);
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);

                            // glow layers, more of them on higher graphics settings
                            for(int a = 0; a < 5 + Minecraft.m_91087_().f_91066_.m_231929_().m_231551_().m_90486_() * 3; ++a) {
                                // Each layer grows a little and fades more: layer 0 inflates by
                                // 0.01 at half the alpha, and layer 6 inflates by 0.03125 at
                                // alpha/14.
                                float expandAmount = Math.max(0.03125F * (float)a / 6.0F, 0.01F);
                                float layerAlpha = alpha * 0.5F / (float)(a + 1);
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_((double)expandAmount), (float)color.getRed() / 255.0F, (float)color.getGreen() / 255.0F, (float)color.getBlue() / 255.0F, layerAlpha, event.getPackedLight());
                            }
                        }

                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
    }

    /**
     * First-person version. It draws two beams at fixed view offsets (0.2 and -0.3 on x), each
     * with a white core at full alpha and a shell tinted with the effect color at half alpha. The
     * beam length is computed the same way as in the armor layer.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player) && getCurrentTick(player) > 15) {
            float alpha = this.getAlpha(player, event.getPartialTick());
            HitResult result = EntityHelper.getPosLookingAt(player, this.getRange(player));
            double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((float)((getCurrentTick(player) - 15) * 10), 0.0F, player.m_146892_().m_82554_(result.m_82450_())) : player.m_146892_().m_82554_(result.m_82450_());
            AABB box = new AABB((double)0.1F, -0.25, 0.0, 0.0, -0.25, -distance).m_82400_(0.03125);

            for(int i = 0; i < 2; ++i) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(i == 0 ? (double)0.2F : (double)-0.3F, 0.25, 0.0);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125), (float)this.getEffectColor(player).getRed() / 255.0F, (float)this.getEffectColor(player).getGreen() / 255.0F, (float)this.getEffectColor(player).getBlue() / 255.0F, alpha * 0.5F, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }

        }
    }

    /**
     * Interpolates the tick between the previous and current values by partialTicks, then divides
     * by relativeMax and clamps to 0..1. For example, prev 29, current 30 and partial 0.5 give
     * 29.5/60 ≈ 0.49, so the beam fades in over 60 ticks.
     */
    public float getAlpha(LivingEntity player, float partialTicks) {
        return Mth.m_14036_((getPrevTick(player) + (float)(getCurrentTick(player) - getPrevTick(player)) * partialTicks) / (float)this.relativeMax, 0.0F, 1.0F);
    }

    /**
     * Gives the beam glow color: the character's IEyeModifier color if it has one, otherwise red.
     */
    public Color getEffectColor(LivingEntity entity) {
        LegendsCharacter character = EntityHelper.getCharacter(entity, LegendsCharacter.class);
        if (character instanceof IEyeModifier modifier) {
            return modifier.getEffectColor();
        } else {
            return Color.RED;
        }
    }

}
