// Stand-in for Legends com.tihyo.legends.abilities.assignable.SoundClipAbility: a social-wheel entry that plays a voice line.
package com.tihyo.legends.abilities.assignable;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.sounds.LegendsSounds;
import java.util.Map;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class SoundClipAbility extends LegendsAssignableAbility {
    private final SoundEvent sound;

    public SoundClipAbility(String name, SoundEvent sound) {
        super(name, MobEffectCategory.NEUTRAL, AbilityCategory.SOCIAL, AbilityType.INSTANT, 0);
        this.sound = sound;
    }

    public SoundEvent getSound() {
        return sound;
    }

    public int getClipLength() {
        return 60;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> talents) {
        LegendsSounds.playSoundAtEntity(player, sound, 1.0F, 1.0F);
        LegendsAbilities.setAbility(player, this, getClipLength(), 0, 0, getClipLength(), 0);
    }
}
