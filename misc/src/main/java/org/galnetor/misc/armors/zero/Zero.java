/*
 * Defines a playable suit character with its name, tooltip keys, dossier pages, client-side
 * models, ability slots, per-update passives and weapon proficiency. onEquip puts the abilities
 * into numbered slots, and the dossier pages list them in the same order. onUpdate runs only while
 * hasArmorOn is true. Each time, it runs a lock-out check, then setup, then applies passives and
 * immunities. On the client, the rendering methods share a static map that caches one model per
 * equipment slot across all instances.
 */
package org.galnetor.misc.armors.zero;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.armors.LegendsArmorItem;
import com.tihyo.legends.armors.LegendsArmorMaterial;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.client.gui.bookoflegends.DossierEntry;
import com.tihyo.legends.client.models.LegendsHumanoidModel;
import com.tihyo.legends.utils.EntityHelper;
import com.tihyo.legends.utils.client.LegendsRenderTypes;
import com.tihyo.legends.utils.interfaces.IWeapon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.armors.MiscCharacter;
import org.galnetor.misc.client.models.suits.zero.ZeroModel;
import org.galnetor.misc.items.MiscItems;
import org.galnetor.misc.util.PatreonUtil;

public class Zero extends MiscCharacter implements IWeapon {

    /**
     * Holds one model per equipment slot, filled lazily by getArmorModel or renderLayer, whichever
     * runs first for that slot. Being static, it is shared by every Zero instance.
     */
    @OnlyIn(Dist.CLIENT)
    private static Map<EquipmentSlot, LegendsHumanoidModel<LivingEntity>> MODEL;
    @OnlyIn(Dist.CLIENT)
    private static LegendsHumanoidModel<AbstractClientPlayer> armModel;

    static {
        // The map is created only on the client, so on a dedicated server MODEL stays null and
        // only the client-only rendering paths read it.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MODEL = new HashMap<>();
        }
    }
    public Zero(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Zero";
    }

    @Override
    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.METAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.misc.patreon"));
        list.add(Component.m_237115_("tooltip.misc.category.megaman"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        if(MODEL.get(slot) == null) {
            MODEL.put(slot, new ZeroModel<>(getScale(slot)));
        }
        return MODEL.get(slot);
    }

    @Override
    public void renderLayer(EntityRendererProvider.Context context, LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> entityRenderer, LivingEntity entity, ItemStack stack, EquipmentSlot slot, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if(MODEL.get(slot) == null) {
            MODEL.put(slot, new ZeroModel<>(this.getScale(slot)));
        }
        MODEL.get(slot).m_6973_(entity, partialTicks, 0,0,0,0);
        super.renderLayer(context, entityRenderer, entity, stack, slot, poseStack, bufferIn, packedLightIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);

    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Unlike the slot models, a new arm model is built on every call, scaled by the
        // first-person chest scale.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = new ZeroModel<>(this.getFirstPersonScale(EquipmentSlot.CHEST));
        // Shiny stacks use the shiny render type, tinted by getShinyColor with each channel
        // divided by 255 to reach the 0 to 1 range, so a red of 255 gives 1.0 and 128 gives about
        // 0.502. Other stacks pass 1.0 for all three channels, which means no tint.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(new ResourceLocation(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255.0f, getShinyColor().getGreen() / 255.0f, getShinyColor().getBlue() / 255.0f);

        } else {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(new ResourceLocation(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
        }
    }

    @Override
    public int getMaxMana(Player player) {
        return 125;
    }

    @Override
    public int getMaxStamina(Player player) {
        return 155;
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) { //Subpage 1 shows Status information
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), 445));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 125));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 155));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 2));
        } else if (subpage == 2) { //Subpage 2 shows Abilities information
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), 1));
            // Each labelled entry names an ability slot, and an entry labelled "-" that follows it
            // is the alternate for that slot, matching the swappable pairs set in onEquip.
            list.add(new DossierEntry("Ability 1", MiscAbilities.KOGENJIN.get()));
            list.add(new DossierEntry("Ability 2", MiscAbilities.ATLAS_QUAKE.get()));
            list.add(new DossierEntry("-", MiscAbilities.APOLLO_ASCENSION.get()));
            list.add(new DossierEntry("Ability 3", MiscAbilities.ZEUS_FURY.get()));
            list.add(new DossierEntry("-", MiscAbilities.POSEIDON_RAGE.get()));
            list.add(new DossierEntry("Ability 4", MiscAbilities.TENRETSUJIN.get()));
            list.add(new DossierEntry("-", MiscAbilities.RAKUSAIGA.get()));
        } else if (subpage == 3) { //Subpage 3 shows Abilities information
            list.add(new DossierEntry("Ability 5", MiscAbilities.GOLDEN_FLEECE.get()));
            list.add(new DossierEntry("-", MiscAbilities.MEDUSA_GAZE.get()));
            list.add(new DossierEntry("Utility", MiscAbilities.EQUIP_ZSABER.get()));
            list.add(new DossierEntry("-", MiscAbilities.CYBERSPACE.get()));
            list.add(new DossierEntry("Ultimate", MiscAbilities.TENSHOZAN.get()));
            list.add(new DossierEntry("Class", MiscAbilities.AIR_DASH.get()));
        }
        return list;
    }

    @Override
    public int getDossierSize() {
        return 3;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        if(hasArmorOn(player)) {
            // The check is keyed on the player's m_20148_ value.
            if(!PatreonUtil.canWearPatreonSuit(player.m_20148_())) {
                // The loop walks a snapshot made by toList, so clearing the list afterwards does
                // not disturb it. For each stack, m_36062_ is checked again: a result above -1
                // sends the stack to m_36054_, and otherwise it goes to m_36176_ with true.
                for (ItemStack itemStack : player.m_150109_().f_35975_.stream().toList()) {
                    if (player.m_150109_().m_36062_() > -1) {
                        player.m_150109_().m_36054_(itemStack);
                    } else {
                        player.m_36176_(itemStack, true);
                    }
                }
                // The list is emptied only after every stack has been handed on, so no stack stays
                // in it.
                player.m_150109_().f_35975_.clear();
                // The message is sent only when f_46443_ is true.
                if (player.m_9236_().f_46443_) {
                    player.m_213846_(Component.m_237115_("tooltip.misc.patreon_locked"));
                }
            }
            // setup runs before the passives on every update.
            this.setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 9);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 6);
            // Speed is 9 while CYBERSPACE is active and 7 otherwise, and regeneration below
            // follows the same test with 4 or 2. Because the test repeats on each update, both
            // values fall back once the ability ends.
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), EntityHelper.checkAbilityActive(player, MiscAbilities.CYBERSPACE.get()) ? 9 : 7);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 8);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), EntityHelper.checkAbilityActive(player, MiscAbilities.CYBERSPACE.get()) ? 4 : 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 2);
            // Two MobEffects entries and BLEEDING are granted as immunities again on each update,
            // along with the passives.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
            LegendsAbilities.addImmunity(player, MobEffects.f_19615_);
            LegendsAbilities.addImmunity(player, LegendsAbilities.BLEEDING.get());
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // The abilities are added only when hasArmorOn is true. Slot numbers used are 1 to 8 and
        // 11. Each swappable pair shares one slot number, for example ATLAS_QUAKE and
        // APOLLO_ASCENSION in slot 2.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, MiscAbilities.KOGENJIN.get(), 1);
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.ATLAS_QUAKE.get(), MiscAbilities.APOLLO_ASCENSION.get(), 2);
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.ZEUS_FURY.get(), MiscAbilities.POSEIDON_RAGE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.TENRETSUJIN.get(), MiscAbilities.RAKUSAIGA.get(), 4);
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.GOLDEN_FLEECE.get(), MiscAbilities.MEDUSA_GAZE.get(), 5);
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.EQUIP_ZSABER.get(), MiscAbilities.CYBERSPACE.get(), 8);
            LegendsAbilities.addAbility(player, MiscAbilities.TENSHOZAN.get(), 6);
            LegendsAbilities.addAbility(player, MiscAbilities.AIR_DASH.get(), 7);
            LegendsAbilities.addAbility(player, MiscAbilities.ZERO_SOCIAL.get(), 11);
        }
    }

    @Override
    public List<LegendsSuit> alts() {
        return new ArrayList<>();
    }

    @Override
    public boolean canUseAllWeapons() {
        return false;
    }

    @Override
    public ArrayList<Item> getProficientWeapons() {
        // Builds a new list on each call, holding only ZSABER.
        ArrayList<Item> items = new ArrayList<>();
        items.add(MiscItems.ZSABER.get());
        return items;
    }
}
