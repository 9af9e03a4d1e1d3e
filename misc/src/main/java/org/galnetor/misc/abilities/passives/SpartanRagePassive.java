/*
 * Runs a rage meter kept in the player capability from MiscPlayerProvider, which holds the meter,
 * the rage duration, the hit timer and the tick counter used by both handlers. onHurt raises the
 * meter when a player passing m_21023_ for this effect is hit, throttled by the hit timer, and
 * scales incoming damage down while rage lasts. update runs on each living tick and starts rage
 * when the meter reads exactly 100. While the rage duration is positive, it also shows particles,
 * keeps the meter at 0, grants mana and stamina every 20 counted ticks, and strips several effects
 * when f_46443_ is false.
 */
package org.galnetor.misc.abilities.passives;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.passives.LegendsPassiveAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.AttributeHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.data.player.MiscPlayerProvider;
import org.galnetor.misc.util.MiscSounds;

public class SpartanRagePassive extends LegendsPassiveAbility {

    public SpartanRagePassive(String pDisplayName, MobEffectCategory pCategory) {
        super(pDisplayName, pCategory);
    }

    /**
     * Tooltip lines are the name, the category, a blank spacer and a literal description; the text
     * is not derived from the numbers used in update or onHurt.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "When the Rage Meter is full, you enter a state of Spartan Rage." +
                " Gain Rage Meter by taking damage or giving damage to others. During this state, you gain 1 mana and 1 stamina per second." +
                " You also gain increased damage resistance, damage, speed, and you are immune to knockback, prone, staggering, slowness, and grounding."));
        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(cap -> {
                int rage = cap.getRageMeterPercent();

                // This only fires at exactly 100. The meter is zeroed below in the same tick once
                // the duration is positive, so each fill triggers this once: duration reset to
                // 200, animation and sound replayed.
                if(rage == 100) {
                    cap.setSpartansRageDuration(200);
                    AnimationHelper.playAnimation(player, MiscAnimations.SPARTAN_RAGE);
                    LegendsSounds.playSoundAtEntity(player, MiscSounds.SPARTAN_RAGE, 5, 1F);
                }

                if(cap.getSpartansRageDuration() > 0) {
                    if(player.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 10, 0, 0, 0, 0.5);
                    }
                    // Zeroing on every active tick means meter gained from hits during rage does
                    // not carry into the next fill.
                    cap.setRageMeterPercent(0);

                    // The counter is reset to 0 outside rage, so payouts land on counted ticks 0,
                    // 20, 40 and so on, each giving 1 mana and 1 stamina.
                    if(cap.getTickCounter() % 20 == 0) {
                        AttributeHelper.addMana(player, 1);
                        AttributeHelper.addStamina(player, 1);
                    }

                    // Incremented after the check so the first active tick sees 0 and pays out.
                    cap.incrementTickCounter();

                    // Effect changes run only when f_46443_ is false; the particles above are
                    // gated separately on the level being a ServerLevel.
                    if(!player.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(player, LegendsAbilities.FORTITUDE.get(), 5, 15);
                        player.m_21195_(MobEffects.f_19597_);
                        player.m_21195_(LegendsAbilities.GROUNDED.get());
                        player.m_21195_(LegendsAbilities.PRONE.get());
                        player.m_21195_(LegendsAbilities.STAGGERED.get());
                    }
                } else {
                    // Holding the counter at 0 here restarts the 20-tick cycle from the beginning
                    // on the next rage.
                    cap.resetTickCounter();
                }
            });
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        if(event.getEntity() instanceof Player player) {

            // Both the meter gain and the damage cut apply only when m_21023_(this) holds for the
            // player.
            if(player.m_21023_(this)) {
                player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    // After any gain the timer is set to 40, and no further gain happens until
                    // getRageMeterHitTimer returns 0 again.
                    if(cap.getRageMeterHitTimer() == 0) {

                        // A source whose m_7639_ is neither a Player nor a Mob, including null,
                        // adds 2 percent. A Player or Mob adds 3 percent unless m_7307_ holds for
                        // it, in which case neither the meter nor the timer changes.
                        if (!(event.getSource().m_7639_() instanceof Player) && !(event.getSource().m_7639_() instanceof Mob)){
                            cap.addRageMeterPercent(2);
                            cap.setRageMeterHitTimer(40);
                        } else if(!player.m_7307_(event.getSource().m_7639_())) {
                            cap.addRageMeterPercent(3);
                            cap.setRageMeterHitTimer(40);
                        }
                    }

                    // This check is independent of the hit timer, so every hit during rage is cut
                    // to 75 percent; for example, 8 damage becomes 6.
                    if(cap.getSpartansRageDuration() > 0) {
                        event.setAmount(event.getAmount() * 0.75f);
                    }
                });

            }
        }

        // Runs after the scaling above, so the superclass sees the reduced amount.
        super.onHurt(event);
    }

}
