/*
 * Defines a sword-like weapon whose right-click and swing handlers choose between several attacks.
 * Each attack pairs an AnimationHelper animation and a LegendsSounds sound with a call into a
 * BladesOfChaosDispatcher. Both handlers first check which hands hold this item and whether the
 * player is already in an animation, so only one attack starts at a time. Dispatcher calls run
 * only when m_5776_ on the player's level is false, while animations and sounds run either way.
 * After a right-click attack, the item is marked on the m_36335_ object with 200 or 75.
 */
package org.galnetor.misc.items.weapons;

import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.ArmorHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

import org.galnetor.misc.armors.kratos.Kratos;
import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.client.animations.items.BladesOfChaosDispatcher;
import org.galnetor.misc.items.MiscItems;
import org.galnetor.misc.util.MiscSounds;
import org.jetbrains.annotations.NotNull;

public class BladesOfChaosItem extends Item
{

    /**
     * There is one dispatcher per item instance, and MiscItems builds this item once, so every
     * player and stack using the blades shares it.
     */
    public final BladesOfChaosDispatcher dispatcher = new BladesOfChaosDispatcher();

    public BladesOfChaosItem(Item.Properties properties) {
        super(properties);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Reports exactly the default sword actions; any other ToolAction answers false.
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    /**
     * Only the m_21205_ stack is compared, so a blade held only in the m_21206_ hand gives false.
     * MiscItems registration must already have run for get() to work.
     */
    public static boolean hasItem(Player player){
        return player.m_21205_().m_41720_() == MiscItems.BLADES_OF_CHAOS.get();
    }


    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.misc.range3"));
        tooltip.add(Component.m_237115_("tooltip.misc.blades_of_chaos"));
        tooltip.add(Component.m_237115_("tooltip.misc.blades_of_chaos2"));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand usedHand) {

        // The first branch needs blades in both the m_21205_ and m_21206_ hands and m_6047_ true,
        // and it has no character check. If neither branch matches, for example during an
        // animation, nothing starts and the m_19098_ result is returned.
        if (player.m_21205_().m_41720_() == MiscItems.BLADES_OF_CHAOS.get() && player.m_21206_().m_41720_() == MiscItems.BLADES_OF_CHAOS.get() && player.m_6047_() && !AnimationHelper.isInAnimation(player))
        {
            // This check comes before m_41524_, so an already marked item returns m_19100_ without
            // replaying the animation or sound.
            if (player.m_36335_().m_41519_(this))
            {
                return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
            }
            player.m_36335_().m_41524_(this, 200);
            AnimationHelper.playAnimation(player, MiscAnimations.CYCLONE_OF_CHAOS);
            ItemStack stack = player.m_21205_();
            ItemStack stackoff = player.m_21206_();
            LegendsSounds.playSoundAtEntity(player, MiscSounds.CYCLONE_OF_CHAOS, 1.0f, 1.0f);
            if (!player.m_9236_().m_5776_()) {
                // The dispatcher runs once per blade stack, off-hand stack first, then main-hand
                // stack.
                dispatcher.cycloneOfChaos(player, stackoff);
                dispatcher.cycloneOfChaos(player, stack);
            }
        }
        else if (player.m_21205_().m_41720_() == MiscItems.BLADES_OF_CHAOS.get() && !AnimationHelper.isInAnimation(player) && !player.m_6047_())
        {
            if (player.m_36335_().m_41519_(this))
            {
                return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
            }
            // Players who are not a character can always use this. A character must wear a Kratos
            // suit, otherwise nothing is marked and m_19098_ is returned.
            if (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof Kratos) {
                player.m_36335_().m_41524_(this, 75);
                LegendsSounds.playSoundAtEntity(player, MiscSounds.CHAIN_GRAB, 1.0f, 1.0f);
                AnimationHelper.playAnimation(player, MiscAnimations.CHAIN_GRAB);
                ItemStack stack = player.m_21205_();
                if (!player.m_9236_().m_5776_()) {
                    dispatcher.chainGrab(player, stack);
                }
            }
        }
        return InteractionResultHolder.m_19098_(player.m_21120_(usedHand));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {

        if (entity instanceof Player player) {
            ItemStack stackoff = player.m_21206_();
            // When m_6144_ is true or an animation is playing, the swing starts no attack but
            // still returns the inherited result.
            if (!player.m_6144_() && !AnimationHelper.isInAnimation(player)) {

                // Pick one of the swing attacks at random; the first and third need a blade in the off hand
                double randomValue = Math.random();

                // Example: randomValue 0.3 with a blade in the m_21206_ hand plays BOC_ATTACK_1.
                // The same value without one falls through and plays BOC_ATTACK_2. A value of 0.95
                // without one starts nothing.
                if (randomValue < 0.45d && player.m_21206_().m_41720_() == MiscItems.BLADES_OF_CHAOS.get())
                {
                    AnimationHelper.playAnimation(player, MiscAnimations.BOC_ATTACK_1);
                    // m_188503_(3) picks the sound: 1 gives ATTACK_BOC0, 2 gives ATTACK_BOC2, and
                    // any other value gives ATTACK_BOC1.
                    int rand = player.m_9236_().f_46441_.m_188503_(3);
                    if (rand == 1) {
                        LegendsSounds.playSoundAtEntity(player, MiscSounds.ATTACK_BOC0, 1.0f, 1.0f);
                    } else if (rand == 2) {
                        LegendsSounds.playSoundAtEntity(player, MiscSounds.ATTACK_BOC2, 1.0f, 1.0f);
                    } else {
                        LegendsSounds.playSoundAtEntity(player, MiscSounds.ATTACK_BOC1, 1.0f, 1.0f);
                    }
                    if (!player.m_9236_().m_5776_()) {
                        dispatcher.bocAttack1(player, stack);
                    }
                }

                else if (randomValue < 0.9d)
                {
                    AnimationHelper.playAnimation(player, MiscAnimations.BOC_ATTACK_2);
                    int rand = player.m_9236_().f_46441_.m_188503_(3);
                    if (rand == 1) {
                        LegendsSounds.playSoundAtEntity(player, MiscSounds.ATTACK_BOC0, 1.0f, 1.0f);
                    } else if (rand == 2) {
                        LegendsSounds.playSoundAtEntity(player, MiscSounds.ATTACK_BOC2, 1.0f, 1.0f);
                    } else {
                        LegendsSounds.playSoundAtEntity(player, MiscSounds.ATTACK_BOC1, 1.0f, 1.0f);
                    }
                    if (!player.m_9236_().m_5776_()) {
                        dispatcher.bocAttack1(player, stack);
                    }
                }

                else if (randomValue >= 0.9d)
                {

                    // Control reaches here only when randomValue is at least 0.9, so the enclosing
                    // condition always holds and this off-hand check alone decides whether the
                    // third attack runs.
                    if (player.m_21206_().m_41720_() == MiscItems.BLADES_OF_CHAOS.get()) {
                        AnimationHelper.playAnimation(player, MiscAnimations.BOC_ATTACK_3);
                        LegendsSounds.playSoundAtEntity(player, MiscSounds.ATTACK_BOC3, 1.0f, 1.0f);
                        if (!player.m_9236_().m_5776_()) {
                            // bocAttack3 runs for the swung stack, then for the m_21206_ stack.
                            dispatcher.bocAttack3(player, stack);
                            dispatcher.bocAttack3(player, stackoff);
                        }

                    }
                }
            }
        }

        return super.onEntitySwing(stack, entity);
    }


    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        // Forge reads this as a dropped item entity's lifespan in ticks, so 0 gives a dropped
        // stack no ticks on the ground.
        return 0;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Each hit plays one of two sounds at volume 0.35, chosen by m_188503_(2), and always
        // returns true.
        int rand = attacker.m_9236_().f_46441_.m_188503_(2);
        if (rand == 1) {
            LegendsSounds.playSoundAtEntity(attacker, MiscSounds.DEAD_BODY, 0.35f, 1f);
        } else {
            LegendsSounds.playSoundAtEntity(attacker, MiscSounds.ATTACK_LACERATE, 0.35f, 1f);
        }
        return true;
    }


}
