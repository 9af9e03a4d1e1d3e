/*
 * Plays the dash animation, then sets the player's velocity to the vector from m_20154_ scaled by
 * 1 when m_20096_ is true and by 3 otherwise. It then registers the ability with LegendsAbilities
 * using duration 3, the default cost, zero damage, cooldown 43 and the range from getRange. It
 * also supplies the cast sound.
 */
package org.galnetor.misc.abilities.clazz;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.sekclib.util.PlayerUtil;

import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.util.MiscSounds;

public class AirDash extends LegendsAssignableAbility {
    /**
     * Passed to setAbility as the duration; COOLDOWN below goes into the same call as the
     * cooldown.
     */
    private static final int DURATION = 3;
    private static final int COOLDOWN = 43;

    public AirDash(String pDisplayName, MobEffectCategory pCategory, AbilityCategory ability, AbilityType type, int costOveride) {
        super(pDisplayName, pCategory, ability, type, costOveride);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {

        AnimationHelper.playAnimation(player, MiscAnimations.DASH);
        //add a little boost to the player
        if(player.m_20096_()) {
            // Both branches pass true to PlayerUtil.setVelocity. Only the scale factor differs, so
            // the push when m_20096_ is false is three times the other.
            PlayerUtil.setVelocity(player, player.m_20154_().m_82490_(1), true);
        } else {
            PlayerUtil.setVelocity(player, player.m_20154_().m_82490_(3), true);
        }
        // getRange returns 5 for every source, so the last argument here is always 5.0f.
        LegendsAbilities.setAbility(player, this, DURATION, getDefaultCost(), 0, COOLDOWN, (float) getRange(player));
    }

    public SoundEvent getCastSound(LivingEntity source) {
        return MiscSounds.DASH;
    }

    @Override
    public double getRange(LivingEntity source) {
        // onActivate reads the range through this method, so changing it changes the range handed
        // to setAbility.
        return 5f;
    }
}
