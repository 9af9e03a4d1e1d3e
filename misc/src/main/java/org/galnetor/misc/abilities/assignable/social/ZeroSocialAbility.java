/*
 * Sets up the Zero social wheel by calling the base setup and then placing Zero's social abilities
 * into fixed wheel slots.
 */
package org.galnetor.misc.abilities.assignable.social;

import com.tihyo.legends.abilities.assignable.social.SocialAbility;

import net.minecraft.world.entity.player.Player;

import org.galnetor.misc.abilities.MiscAbilities;

public class ZeroSocialAbility extends SocialAbility {
    public ZeroSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        // The base setup runs first so the slot assignments below override whatever it placed.
        super.initWheel(player);
        setSocialWheelAbility(player, 0, MiscAbilities.ZERO_SOCIAL.get());
        setSocialWheelAbility(player, 1, MiscAbilities.ZERO_LINE1.get());
        setSocialWheelAbility(player, 2, MiscAbilities.ZERO_LINE2.get());
        setSocialWheelAbility(player, 3, MiscAbilities.ZERO_LINE3.get());
        setSocialWheelAbility(player, 4, MiscAbilities.ZERO_LINE4.get());
        // Slots 5 and 6 are not assigned here and keep whatever the base setup left.
        setSocialWheelAbility(player, 7, MiscAbilities.ZERO_LINE7.get());
    }
}
