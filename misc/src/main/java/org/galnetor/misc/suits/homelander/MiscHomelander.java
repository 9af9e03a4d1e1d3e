/*
 * Defines the base Homelander suit for the Legends suit framework: its rendered model, tooltip,
 * stat caps, passives, active abilities, dossier pages, crafting inputs and alternate variants.
 * onUpdate and onEquip both act only when hasArmorOn passes; onUpdate calls addPassive on every
 * call, while onEquip assigns active abilities to numbered slots. getDossierContents repeats the
 * same numbers and slot labels for display, so a change to a passive or slot must be copied there
 * by hand. alts exposes three variant suits held in static fields, and subclasses such as the
 * Diabolical variant inherit everything they do not override.
 */
package org.galnetor.misc.suits.homelander;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.armors.LegendsArmorItem;
import com.tihyo.legends.armors.LegendsArmorMaterial;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.client.gui.bookoflegends.DossierEntry;
import com.tihyo.legends.client.models.LegendsHumanoidModel;
import com.tihyo.legends.items.LegendsItems;
import com.tihyo.legends.utils.interfaces.FlightType;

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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.client.models.suits.MiscHomelanderModel;
import org.galnetor.misc.items.MiscItems;
import org.galnetor.misc.armors.MiscCharacter;

public class MiscHomelander extends MiscCharacter {

    /**
     * Single shared instances built when the class initialises; alts hands out these same objects
     * on every call.
     */
    private final static LegendsSuit HOMELANDER_TV = new MiscHomelanderTV("homelander_tv");
    private final static LegendsSuit HOMELANDER_TVV2 = new MiscHomelanderTVV2("homelander_tv_v2");
    private final static LegendsSuit HOMELANDER_DIABOLICAL = new MiscHomelanderDiabolical("homelander_diabolical");

    public MiscHomelander(String name) {
        super(name);
    }

    /**
     * Builds a new model on each call, scaled per slot via getScale.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        return new MiscHomelanderModel<>(entity, getScale(slot));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet,
                                     PlayerRenderer renderer,
                                     PoseStack poseStack,
                                     MultiBufferSource bufferIn,
                                     int packedLightIn,
                                     AbstractClientPlayer player,
                                     HumanoidArm side,
                                     ItemStack stack,
                                     LegendsArmorItem suitItem) {
        // First-person arm uses the chest-slot scale whatever the arm, because the arm belongs to
        // the chest piece.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = new MiscHomelanderModel<>(player, getFirstPersonScale(EquipmentSlot.CHEST));
        // Texture comes from the suit item's own getArmorTexture for its slot, so the arm matches
        // the worn suit; the three 1.0F values leave the colour unchanged.
        suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110473_(new ResourceLocation(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
    }

    @Override
    public String getDisplayName() {
        return "Homelander";
    }

    @Override
    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }


    /**
     * Tooltip lines are translation keys, resolved on the client, not literal text.
     */
    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.misc.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }
    
    /**
     * setup runs before the passives are added; every numeric level here is shown again on dossier
     * page 1, so keep the two lists in step.
     */
    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 15);
            // Flight also receives FlightType.BOTH's value as an extra argument, beyond the level
            // of 5.
            LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 5, FlightType.BOTH.getValue());
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
        }
    }

    /**
     * The final integer of each call is the slot, matching the dossier labels: 1–4 are Ability
     * 1–4, 6 Ultimate, 7 Class, 8 Utility, 9 Armor; swappable calls put two abilities in one slot.
     */
    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.HEAT_VISION_HL.get(), MiscAbilities.MISC_HEAT_BURST.get(), 1);
            LegendsAbilities.addSwappableAbility(player, MiscAbilities.MISC_CHEST_STAB.get(), MiscAbilities.MISC_SCATTERSHOT.get(), 2);
            LegendsAbilities.addAbility(player, MiscAbilities.MISC_RUSH.get(), 3);
            LegendsAbilities.addAbility(player, MiscAbilities.MISC_SONIC_SCREAM.get(), 4);
            // Here the slot (5, Ability 5) is the last argument and the 3 before it is an extra
            // value passed through.
            LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);
            LegendsAbilities.addAbility(player, MiscAbilities.MISC_CONCENTRATED_HEAT_VISION.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
            LegendsAbilities.addAbility(player, MiscAbilities.MISC_SUPER_SENSES.get(), 8);
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.HEAT_GLARE.get(), MiscAbilities.MISC_HOMELANDER_QUOTE.get(), 9);
        }
    }

    /**
     * Matches the MANA value of 125 shown on dossier page 1; getMaxStamina likewise matches
     * STAMINA 110.
     */
    @Override
    public int getMaxMana(Player player) {
        return 125;
    }

    @Override
    public int getMaxStamina(Player player) {
        return 110;
    }

    /**
     * Pages are numbered from 1; any page other than 1, 2 or 3 yields an empty list rather than an
     * error.
     */
    @Override
    public ArrayList<DossierEntry> getDossierContents(int page) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (page == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), 200));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 125));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 110));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 15));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
        } else if (page == 2) {
            // Entries built with a label string describe active slots; the "-" label marks the
            // second ability of a swappable slot listed just above it.
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
            list.add(new DossierEntry("Ability 1", LegendsAbilities.HEAT_VISION.get()));
            list.add(new DossierEntry("-", MiscAbilities.MISC_HEAT_BURST.get()));
            list.add(new DossierEntry("Ability 2", MiscAbilities.MISC_CHEST_STAB.get()));
            list.add(new DossierEntry("-", MiscAbilities.MISC_SCATTERSHOT.get()));
            list.add(new DossierEntry("Ability 3", MiscAbilities.MISC_RUSH.get()));
            list.add(new DossierEntry("Ability 4", MiscAbilities.MISC_SONIC_SCREAM.get()));
            list.add(new DossierEntry("Ability 5", LegendsAbilities.HEIGHTENED_PERCEPTION.get()));
            list.add(new DossierEntry("Ultimate", MiscAbilities.MISC_CONCENTRATED_HEAT_VISION.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.BLOCK.get()));
            list.add(new DossierEntry("Utility", MiscAbilities.MISC_SUPER_SENSES.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.HEAT_GLARE.get()));
        } else if (page == 3) {
            // Page 3 holds only the quote, the swap partner of the Armor slot on page 2.
            list.add(new DossierEntry("-", MiscAbilities.MISC_HOMELANDER_QUOTE.get()));
        }

        return list;
    }

    /**
     * Must equal the highest page number handled in getDossierContents, which is 3.
     */
    @Override
    public int getDossierSize() {
        return 3;
    }

    /**
     * The first ingredient depends on isTransmuting, and each mod item is added only if
     * registered, so the list can shrink. With everything present and isTransmuting false it holds
     * seven stacks: compound V etherean 1, mother's milk 1, blue fabric 16, red fabric 14, white
     * fabric 6, the vanilla item 14, red stained leather 6.
     */
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        } else {
            if (MiscItems.COMPOUND_V_ETHEREAN.isPresent()) {
                list.add(new ItemStack(MiscItems.COMPOUND_V_ETHEREAN.get(), 1));
            }
        }

        if (MiscItems.MOTHERS_MILK.isPresent()) {
            list.add(new ItemStack(MiscItems.MOTHERS_MILK.get(), 1));
        }

        if (LegendsItems.FABRIC_BLUE.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 16));
        }

        if (LegendsItems.FABRIC_RED.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 14));
        }

        if (LegendsItems.FABRIC_WHITE.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 6));
        }

        // The only ingredient added with no presence check.
        list.add(new ItemStack(Items.f_42417_, 14));

        if (LegendsItems.STAINED_LEATHER_RED.isPresent()) {
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 6));
        }
        return list;
    }

    /**
     * Returns a fresh mutable list each call, so callers may change it without touching the static
     * fields.
     */
    @Override
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        list.add(HOMELANDER_TV);
        list.add(HOMELANDER_TVV2);
        list.add(HOMELANDER_DIABOLICAL);
        return list;
    }

}
