/*
 * Defines a suit whose per-tick update grants fixed passive levels and one immunity, with strength
 * and speed each one higher while the capability's Spartan's Rage duration is positive. Equipping
 * assigns five swappable ability pairs plus fixed utility, ultimate and class slots. The recipe,
 * description, first-person arm rendering and three-page dossier are built on demand. The dossier
 * repeats the base passive values from onUpdate and the mana and stamina maxima, so these must
 * change together. Weapon proficiency is reported through the proficient-weapons list.
 */
package org.galnetor.misc.armors.kratos;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.armors.LegendsArmorItem;
import com.tihyo.legends.armors.LegendsArmorMaterial;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.client.LegendsClientProxy;
import com.tihyo.legends.client.gui.bookoflegends.DossierEntry;
import com.tihyo.legends.client.models.LegendsHumanoidModel;
import com.tihyo.legends.items.LegendsItems;
import com.tihyo.legends.utils.client.LegendsRenderTypes;
import com.tihyo.legends.utils.interfaces.IWeapon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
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
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.armors.MiscCharacter;
import org.galnetor.misc.client.models.suits.kratos.KratosModel;
import org.galnetor.misc.data.player.MiscPlayerProvider;
import org.galnetor.misc.items.MiscItems;

public class Kratos extends MiscCharacter implements IWeapon {

    public Kratos(String codeName) {
        super(codeName);
    }

    @Override
    public String getDisplayName() {
        return "Kratos";
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Mod items are added only when their RegistryObject is present, so a missing registration
        // shrinks the recipe instead of throwing; the two vanilla stacks at the end are always
        // added. Neither player nor isTransmuting is read.
        ArrayList<ItemStack> list = new ArrayList<>();

        if (MiscItems.GOD_OF_WAR_ETHEREAN.isPresent()) {
            list.add(new ItemStack(MiscItems.GOD_OF_WAR_ETHEREAN.get()));
        }

        if (MiscItems.SPARTAN_EMBLEM.isPresent()) {
            list.add(new ItemStack(MiscItems.SPARTAN_EMBLEM.get()));
        }

        if (LegendsItems.FABRIC_RED.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 6));
        }

        if (LegendsItems.STAINED_LEATHER_BROWN.isPresent()) {
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BROWN.get(), 14));
        }

        if (LegendsItems.STAINED_LEATHER_RED.isPresent()) {
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 4));
        }

        list.add(new ItemStack(Items.f_42417_, 4));
        list.add(new ItemStack(Items.f_42026_, 2));

        return list;
    }

    @Override
    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Both lines are translation keys resolved at display time; the stack is not read.
        List<Component> list = Lists.newArrayList();

        list.add(Component.m_237115_("tooltip.misc.category.gow"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));

        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // A new KratosModel is built on every call, scaled by getScale for the slot; _default is
        // ignored.
        return new KratosModel<>(livingEntity, this.getScale(armorSlot));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet entityModelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Reuses the chest-slot armor model from LegendsClientProxy, cast to LegendsHumanoidModel
        // to reach its renderArm.
        var model = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_());
        // Shiny stacks use the shiny render type, tinted by getShinyColor scaled from 0–255 to 0–1
        // (a red of 255 gives 1.0, 128 about 0.50); other stacks render plain with a white 1, 1, 1
        // tint.
        if (LegendsArmorItem.isShiny(stack)) {
            model.renderArm(entityModelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(new ResourceLocation(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), this.getShinyColor().getRed() / 255.0F, this.getShinyColor().getGreen() / 255.0F, this.getShinyColor().getBlue() / 255.0F);
        } else {
            model.renderArm(entityModelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(new ResourceLocation(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public int getMaxMana(Player player) {
        // Mana and stamina maxima match the dossier's page-1 entries (190 and 185).
        return 190;
    }

    @Override
    public int getMaxStamina(Player player) {
        return 185;
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int currentPage) {
        // Contents depend on currentPage: page 1 lists base stats, page 2 the resistances and the
        // first four swappable pairs, and page 3 the fifth pair, utility, ultimate and class
        // ability; any other page yields an empty list.
        ArrayList<DossierEntry> dossierContents = new ArrayList<>();

        if (currentPage == 1) {
            // Health goes through getDossierHealth with the same 19 that onUpdate grants; strength
            // 17 and speed 9 are the values without Spartan's Rage.
            dossierContents.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(19)));
            dossierContents.add(new DossierEntry(LegendsAbilities.MANA.get(), 190));
            dossierContents.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 185));
            dossierContents.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 17));
            dossierContents.add(new DossierEntry(LegendsAbilities.SPEED.get(), 9));
            dossierContents.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 10));
            dossierContents.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 7));
            dossierContents.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 4));
            dossierContents.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 4));
            dossierContents.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            dossierContents.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 2));

        } else if (currentPage == 2) {
            dossierContents.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 2));
            dossierContents.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            dossierContents.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), 1));
            dossierContents.add(new DossierEntry(MiscAbilities.SPARTAN_RAGE.get(), 1));

            // Each labelled entry is followed by a "-" entry for its swap partner, matching the
            // pairs and slot numbers in onEquip.
            dossierContents.add(new DossierEntry("Ability 1", MiscAbilities.HERCULEAN_SLAM.get()));
            dossierContents.add(new DossierEntry("-", MiscAbilities.WEAPON_SURGE.get()));
            dossierContents.add(new DossierEntry("Ability 2", MiscAbilities.ATLAS_QUAKE.get()));
            dossierContents.add(new DossierEntry("-", MiscAbilities.APOLLO_ASCENSION.get()));
            dossierContents.add(new DossierEntry("Ability 3", MiscAbilities.ZEUS_FURY.get()));
            dossierContents.add(new DossierEntry("-", MiscAbilities.POSEIDON_RAGE.get()));
            dossierContents.add(new DossierEntry("Ability 4", MiscAbilities.ARMY_OF_HADES.get()));
            dossierContents.add(new DossierEntry("-", MiscAbilities.THE_EFREET.get()));

        } else if (currentPage == 3) {
            dossierContents.add(new DossierEntry("Ability 5", MiscAbilities.GOLDEN_FLEECE.get()));
            dossierContents.add(new DossierEntry("-", MiscAbilities.MEDUSA_GAZE.get()));
            dossierContents.add(new DossierEntry("Utility", MiscAbilities.SUMMON_BLADES_OF_CHAOS.get()));
            dossierContents.add(new DossierEntry("Ultimate", MiscAbilities.RAGE_OF_THE_TITANS.get()));
            dossierContents.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
        }
        return dossierContents;
    }

    @Override
    public int getDossierSize() {
        // Must equal the highest page getDossierContents fills.
        return 3;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot armorSlot) {
        // Passives are reapplied on every update, but only while hasArmorOn holds, and setup runs
        // before them.
        if (hasArmorOn(player)) {
            setup(player, armorSlot);

            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 19);

            // If the player lacks the capability, the lambda is skipped and no strength or speed
            // is granted on that update; with rage active they are 18 and 10, otherwise 17 and 9.
            player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(cap -> {
                if (cap.getSpartansRageDuration() > 0) {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 18);
                    LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 10);
                } else {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 17);
                    LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 9);
                }
            });
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 7);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.LIGHTNING_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);

            LegendsAbilities.addPassive(player, MiscAbilities.SPARTAN_RAGE.get(), 1);

            // Immunity to f_19614_ is reapplied with the passives on every update.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot armorSlot) {
        // Slots 1–5 each get a primary and an alternate the player can swap between; slot 8 holds
        // the utility, 6 the ultimate and 7 the roll, as labelled in the dossier.
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.HERCULEAN_SLAM.get(), MiscAbilities.WEAPON_SURGE.get(), 1);
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.ATLAS_QUAKE.get(), MiscAbilities.APOLLO_ASCENSION.get(), 2);
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.ZEUS_FURY.get(), MiscAbilities.POSEIDON_RAGE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.ARMY_OF_HADES.get(), MiscAbilities.THE_EFREET.get(), 4);
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.GOLDEN_FLEECE.get(), MiscAbilities.MEDUSA_GAZE.get(), 5);

            LegendsAbilities.addAbility(player, MiscAbilities.SUMMON_BLADES_OF_CHAOS.get(), 8);
            LegendsAbilities.addAbility(player, MiscAbilities.RAGE_OF_THE_TITANS.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
        }
    }

    @Override
    public List<LegendsSuit> alts() {
        // No alternate suits; a fresh empty list is returned on each call.
        return new ArrayList<>();
    }

    @Override
    public boolean canUseAllWeapons() {
        // With canUseAllWeapons false, the weapons this suit is proficient with are the ones
        // listed by getProficientWeapons, here only the Blades of Chaos.
        return false;
    }

    @Override
    public ArrayList<Item> getProficientWeapons(){
        ArrayList<Item> list = new ArrayList<>();
        list.add(MiscItems.BLADES_OF_CHAOS.get());
        return list;
    }
}
