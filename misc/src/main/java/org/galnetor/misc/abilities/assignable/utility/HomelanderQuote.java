/*
 * Defines an assignable ability that works only when its cooldown is zero. When it fires, it
 * registers itself through LegendsAbilities.setAbility with a fixed duration, the default cost,
 * zero damage, a cooldown and zero range. It then plays one of two sounds at the player, chosen by
 * the CENSORING client config flag. getDescription builds the tooltip lines, showing the category,
 * type, cost and the cooldown converted into a time string.
 */
package org.galnetor.misc.abilities.assignable.utility;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.sounds.LegendsSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

import org.galnetor.misc.config.MiscClientConfig;
import org.galnetor.misc.util.MiscSounds;

public class HomelanderQuote extends LegendsAssignableAbility {
	
	private int duration = 100; // TIME LENGTH OF ABILITY (5 SECONDS)
	private int damage = 0;
	/**
	 * Reads duration, so it must stay declared after duration: 100 + 100 gives 200 ticks, and
	 * changing duration also moves the cooldown.
	 */
	private int cooldown = duration + 100; // COOLDOWN OF ABILITY (10 SECONDS)
	private float range = 0;
	
	public HomelanderQuote(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
		super(name, category, type, executionType, cost);
	}
	
	private int relativeMax = 10;
	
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
		color = ChatFormatting.GRAY;
		// The cooldown field is in ticks, so getTimeConverstion turns it into readable time before
		// display.
		list.add(Component.m_237113_(color + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Preach to your Followers."));
		
		return list;
	}
	
	
	@Override
	public void onActivate(Player player, Map<Integer, Boolean> options){
		// A nonzero cooldown makes the activation do nothing, with no sound and no state change.
		if(getCooldown(player) == 0){
			if(MiscClientConfig.CENSORING.get().equals(true)) {
				// Both branches register the ability with the same arguments, so only the sound
				// differs between censored and uncensored mode.
				LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
				LegendsSounds.playSoundAtEntity(player, MiscSounds.HOMELANDER_QUOTE_CENSOR, 4, 1);
			}
			else {
				LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
				LegendsSounds.playSoundAtEntity(player, MiscSounds.HOMELANDER_QUOTE, 4, 1);
			}
			
		}
	}
}
