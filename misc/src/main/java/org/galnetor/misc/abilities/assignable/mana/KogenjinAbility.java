/*
 * Registers a mana ability that, on activation, hands fixed duration, cost, damage and cooldown
 * values to LegendsAbilities and plays the KOGENJIN animation on the player. While the ability is
 * active, the per-tick update spawns one SaberSlashEntity that carries the same damage value. The
 * description method builds the tooltip lines from the same constants.
 */
package org.galnetor.misc.abilities.assignable.mana;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.entities.projectiles.SaberSlashEntity;
import org.galnetor.misc.util.MiscSounds;

public class KogenjinAbility extends LegendsAssignableAbility {

    /**
     * DURATION and COOLDOWN are both handed to setAbility and shown through the tooltip, and
     * DAMAGE goes both to setAbility and to each spawned slash, so changing a constant moves every
     * use together.
     */
    private static final int DURATION = 20;
    private static final int COOLDOWN = 100;
    private static final int DAMAGE = 25;

    public KogenjinAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType execution, int cost) {
        super(name, category, type, execution, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The tooltip reads the same COOLDOWN constant passed to setAbility, so what the player
        // sees stays in step with the real cooldown.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(COOLDOWN)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fire a shockwave from the Z-Saber that follows your gaze."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> args) {
        // The last argument is the slot that MedusaGazeAbility fills with its range; 0.0f here
        // because the spawned slash carries the hit, not an area around the caster.
        LegendsAbilities.setAbility(
                player,
                this,
                DURATION,
                getDefaultCost(),
                DAMAGE,
                COOLDOWN,
                0.0f
        );
        AnimationHelper.playAnimation(player, MiscAnimations.KOGENJIN);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // The superclass update always runs first; the slash logic only proceeds while this
        // ability is active on the ticking entity.
        if (isActive(event.getEntity())) {
            int currentTick = getCurrentTick(event.getEntity());
            // Launch the slash server-side on tick 6 of the animation
            if (currentTick == 6 && !event.getEntity().m_9236_().f_46443_) {
                SaberSlashEntity proj = new SaberSlashEntity(event.getEntity().m_9236_(), event.getEntity(), DAMAGE);
                // The launch values come from two of the caster's getters plus the constants 0, 3
                // and 0, and the projectile is set up before it is added to the caster's level.
                proj.m_37251_(event.getEntity(), event.getEntity().m_146909_(), event.getEntity().m_146908_(), 0, 3, 0);
                event.getEntity().m_9236_().m_7967_(proj);
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return MiscSounds.ZERO_SLASH;
    }
}
