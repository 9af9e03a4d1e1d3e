/*
 * Defines a sword item whose right-click performs a spin slash that damages nearby entities, while
 * ordinary hits only add a swing sound. The right-click path runs its gates in order: the saber in
 * m_21205_, no running animation, m_6047_ false, the m_36335_ object not reporting this item, and
 * the character suit check. After those, the CYBERSPACE ability or m_20096_ can each refuse the
 * use with a translated message. Only when every gate passes is the item marked with 40 and the
 * slash performed.
 */
package org.galnetor.misc.items.weapons;

import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.ArmorHelper;
import com.tihyo.legends.utils.EntityHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.armors.zero.Zero;
import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.data.core.MiscDamageSource;
import org.galnetor.misc.items.MiscItems;
import org.galnetor.misc.util.MiscSounds;
import org.jetbrains.annotations.NotNull;

public class ZSaberItem extends Item
{

    public ZSaberItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }


    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.misc.range2"));
        tooltip.add(Component.m_237115_("tooltip.misc.zsaber1"));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand usedHand) {

        if (player.m_21205_().m_41720_() == MiscItems.ZSABER.get() && !AnimationHelper.isInAnimation(player) && !player.m_6047_())
        {

            if (player.m_36335_().m_41519_(this))
            {
                return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
            }
            // Non-character players can always slash. A character must wear a Zero suit, otherwise
            // nothing starts and m_19098_ is returned.
            if (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof Zero) {

                // Both refusals below return m_19100_ before m_41524_ runs, so a refused use does
                // not mark the item with 40.
                if (EntityHelper.checkAbilityActive(player, MiscAbilities.CYBERSPACE.get())) {
                    // The message is sent only where f_46443_ on the level is false.
                    if (!player.m_9236_().f_46443_)
                    {
                        player.m_213846_(Component.m_237115_("tooltip.misc.cyberspace"));
                    }
                    return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
                }

                if (player.m_20096_()) {
                    if (!player.m_9236_().f_46443_)
                    {
                        player.m_213846_(Component.m_237115_("tooltip.misc.onground"));
                    }
                    return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));

                }
                player.m_36335_().m_41524_(this, 40);
                LegendsSounds.playSoundAtEntity(player, MiscSounds.ZSABER_SPIN_SLASH, 1.0f, 1.0f);
                AnimationHelper.playAnimation(player, MiscAnimations.ZSABER_SPIN_SLASH);
                // The slash hits every entity from m_45933_ within the player's m_20191_ box grown
                // by 3.0, except those for which m_7307_(player) is true. Each one receives a
                // zSaber damage source built with 40 and the amount 20.
                for (Entity entity : player.m_9236_().m_45933_(player, player.m_20191_().m_82400_(3.0D))) {
                    if (entity.m_7307_(player)) continue;
                    entity.m_6469_(MiscDamageSource.zSaber(level, entity, player, 40, false, true), 20);
                }
            }
        }

        return InteractionResultHolder.m_19098_(player.m_21120_(usedHand));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Plays ZSABER_SWING at the target through the target's level with a null first argument,
        // then returns whatever the inherited m_7579_ returns.
        target.m_9236_().m_6269_(null, target, MiscSounds.ZSABER_SWING, SoundSource.NEUTRAL, 0.5f, 1f);
        return super.m_7579_(stack, target, attacker);
    }


}
