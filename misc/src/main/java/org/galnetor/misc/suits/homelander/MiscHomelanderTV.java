/*
 * Defines a Homelander suit variant labelled "TV", built on MiscHomelander. On the client it draws
 * the worn armor and the first-person arm with a new HomelanderTVModel, using the scale methods it
 * inherits. Once hasArmorOn(player) holds, onEquip assigns abilities to the numbers 1 to 9.
 * getRecipe builds the ingredient list and leaves out any item holder that is not present.
 */
package org.galnetor.misc.suits.homelander;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.armors.LegendsArmorItem;
import com.tihyo.legends.client.models.LegendsHumanoidModel;
import com.tihyo.legends.items.LegendsItems;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.client.models.suits.HomelanderTVModel;
import org.galnetor.misc.items.MiscItems;

public class MiscHomelanderTV extends MiscHomelander {

	public MiscHomelanderTV(String name) {
		super(name);
	}
	
	public String getAltName() {
		return "TV";
	}
	
	
	/**
	 * Builds a new two-entry list of translation keys on each call and ignores the stack, so every
	 * stack of this suit shows the same lines.
	 */
	@Override
	public List<Component> getDescription(ItemStack itemStack) {
		List<Component> list = Lists.newArrayList();
		
		list.add(Component.m_237115_("tooltip.misc.category.tv"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		
		return list;
	}
	

	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
		return new HomelanderTVModel<>(entityLiving, this.getScale(armorSlot));
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer playerIn, HumanoidArm handSide, ItemStack stack, LegendsArmorItem suitItem) {
		// The arm always uses the chest first-person scale, whichever hand is drawn.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = new HomelanderTVModel<>(playerIn, this.getFirstPersonScale(EquipmentSlot.CHEST));
		// The buffer comes from a render type built on the suit's armor texture, found for this
		// stack and player with the item's own slot (m_40402_) and a null final argument.
		suitModel.renderArm(modelSet, handSide, matrixStack, 
				bufferIn.m_6299_(RenderType.m_110473_(new ResourceLocation(suitItem.getArmorTexture(stack, playerIn, suitItem.m_40402_(), null)))),
				packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
	}
	
	@Override
	public void onEquip(Player player, EquipmentSlot armorSlot) {
		// Abilities are added only while hasArmorOn(player) is true, so equipping a piece while it
		// is false adds nothing.
		if (this.hasArmorOn(player)) {
			// addSwappableAbility takes two abilities and one number; here number 1 pairs
			// HEAT_VISION_HL with MISC_HEAT_BURST.
			LegendsAbilities.addSwappableAbility(player, MiscAbilities.HEAT_VISION_HL.get(), MiscAbilities.MISC_HEAT_BURST.get(), 1);
			LegendsAbilities.addSwappableAbility(player, MiscAbilities.MISC_CHEST_STAB.get(), MiscAbilities.MISC_SCATTERSHOT.get(), 2);
			LegendsAbilities.addAbility(player, MiscAbilities.MISC_RUSH.get(), 3);
			LegendsAbilities.addAbility(player, MiscAbilities.MISC_SONIC_SCREAM.get(), 4);
			// The ability comes from getAppropriateHeightenedPerception at call time rather than
			// from a fixed registry entry, and an extra 3 is passed before the number 5.
			LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);
			LegendsAbilities.addAbility(player, MiscAbilities.MISC_CONCENTRATED_HEAT_VISION.get(), 6);
			LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
			LegendsAbilities.addAbility(player, MiscAbilities.MISC_SUPER_SENSES.get(), 8);
			LegendsAbilities.addSwappableAbility(player, LegendsAbilities.HEAT_GLARE.get(), MiscAbilities.MISC_HOMELANDER_QUOTE.get(), 9);
		}
	}

	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean transmutation) {
		ArrayList<ItemStack> ret = new ArrayList<>();
		
		if (transmutation) {
			if (LegendsItems.ETHEREAN.isPresent()) ret.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
		} else {
			if (MiscItems.COMPOUND_V_ETHEREAN.isPresent()) ret.add(new ItemStack(MiscItems.COMPOUND_V_ETHEREAN.get(), 1));
		}
		if (MiscItems.MOTHERS_MILK.isPresent()) ret.add(new ItemStack(MiscItems.MOTHERS_MILK.get(), 1));
		if (LegendsItems.FABRIC_BLUE.isPresent()) ret.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 16));
		if (LegendsItems.FABRIC_RED.isPresent()) ret.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 14));
		if (LegendsItems.FABRIC_WHITE.isPresent()) ret.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 6));
		// This vanilla item has no presence check, so it is always included; if no optional holder
		// is present the recipe is just 14 of Items.f_42417_.
		ret.add(new ItemStack(Items.f_42417_, 14));
		if (LegendsItems.STAINED_LEATHER_RED.isPresent()) ret.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 6));
		
		return ret;
	}
}
