/*
 * Game-bus handlers with three jobs. An attack listener cancels incoming hits for some active
 * abilities and feeds the attacker's Spartan rage meter. A trade hook adds a potion-for-Compound V
 * offer to one profession's level-5 trades. A player tick drives the Zero character's saber run
 * animation and, every 100 ticks, passes a held Blades of Chaos stack to the inventory's m_36057_
 * for characters that aren't Kratos. Per-player state is kept in the MiscPlayerProvider
 * capability, not in this class.
 */
package org.galnetor.misc.events;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.character.LegendsCharacter;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.utils.ArmorHelper;
import com.tihyo.legends.utils.EntityHelper;
import com.tihyo.legends.utils.PlayerHelper;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.abilities.assignable.stamina.GoldenFleeceAbility;
import org.galnetor.misc.armors.kratos.Kratos;
import org.galnetor.misc.armors.zero.Zero;
import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.data.player.MiscPlayerProvider;
import org.galnetor.misc.items.MiscItems;

@Mod.EventBusSubscriber(modid = "misc")
public class MiscEvents {

    @SubscribeEvent
    public static void onAttacked(LivingAttackEvent event) {
        // Efreet blocks a hit only if that ability is active and the source is physical or of
        // damage type f_268739_.
        boolean Efreet = EntityHelper.checkAbilityActive(event.getEntity(), MiscAbilities.THE_EFREET.get())
                && (LegendsDamageSource.isPhysical(event.getSource()) || event.getSource().m_276093_(DamageTypes.f_268739_));

        // Same as Efreet, but energy and psychic sources are never blocked, even when they also
        // count as physical.
        boolean cyberSpace = EntityHelper.checkAbilityActive(event.getEntity(), MiscAbilities.CYBERSPACE.get())
                && !LegendsDamageSource.isEnergy(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource())
                && (LegendsDamageSource.isPhysical(event.getSource()) || event.getSource().m_276093_(DamageTypes.f_268739_));

        // The rage gain runs before any cancellation and does not depend on it, so even an attack
        // that will be blocked still feeds the attacker's meter.
        if(event.getSource().m_7639_() instanceof Player player &&
                EntityHelper.hasAbility(player, MiscAbilities.SPARTAN_RAGE.get()))
            player.getCapability(MiscPlayerProvider.CAPABILITY)
                    .ifPresent(miscPlayer -> {
                        // Each accepted hit adds 4 percent and sets the hit timer to 40. While the
                        // timer is nonzero, further hits add nothing, and targets for which
                        // player.m_7307_ returns true never count.
                        if (miscPlayer.getRageMeterHitTimer() == 0 && !player.m_7307_(event.getEntity())) {
                            miscPlayer.addRageMeterPercent(4);
                            miscPlayer.setRageMeterHitTimer(40);
                        }
                    });

        // Only entities with at least one active ability can have the attack cancelled. Efreet and
        // cyberSpace are computed above but only applied inside this block.
        if (!LegendsAbilities.getActiveAbilities(event.getEntity()).isEmpty()){
            var goldenFleece = EntityHelper.checkAbilityActive(event.getEntity(), MiscAbilities.GOLDEN_FLEECE.get())
                    && LegendsDamageSource.isPhysical(event.getSource());
            if (goldenFleece && event.getEntity() instanceof Player player){
                var goldenFleeceAbility = (GoldenFleeceAbility) EntityHelper.getAssignableAbility(player, MiscAbilities.GOLDEN_FLEECE.get());
                // The ability's reaction to the blocked attack runs only for players and only when
                // the assignable ability instance exists.
                if (goldenFleeceAbility != null)
                    goldenFleeceAbility.onAttackAttempt(player);
            }

            // Combining with isCanceled keeps a cancellation set by an earlier listener instead of
            // clearing it.
            event.setCanceled(event.isCanceled() || goldenFleece || Efreet || cyberSpace);
        }
    }

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if(event.getType() == VillagerProfession.f_35589_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            int villagerLevel = 5;

            // The offer costs two potion-filled stacks and gives one Compound V. It can be used 12
            // times, grants 40 experience and has a price multiplier of 0.05.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(PotionUtils.m_43549_(new ItemStack(Items.f_42736_, 1), Potions.f_43592_),
                    PotionUtils.m_43549_(new ItemStack(Items.f_42736_, 1), Potions.f_43614_),
                    new ItemStack(MiscItems.COMPOUND_V.get(), 1), 12, 40, 0.05F));


        }
    }

    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event){
        // Only characters of type Zero are affected. The run animation plays only on the side
        // where f_46443_ is true, when every movement and held-item check passes and no other
        // animation is running. Otherwise, an active zsaber_run animation is reset.
        if (EntityHelper.getCharacter(event.player, LegendsCharacter.class) instanceof Zero){
            if (event.player.m_20142_() && !PlayerHelper.isFlying(event.player) && event.player.m_21205_().m_150930_(MiscItems.ZSABER.get())
                    && !event.player.m_6047_() && (event.player.m_20096_() || EntityHelper.isWaterRunning(event.player))
                    && !AnimationHelper.isInAnimation(event.player)){
                if (event.player.m_9236_().f_46443_) {
                    AnimationHelper.playAnimation(event.player, MiscAnimations.ZSABER_RUN);
                }
            } else if (AnimationHelper.getActiveAnimation(event.player).equals("animation.player.zsaber_run")){
                AnimationHelper.resetAnimation(event.player);
            }
        }

        // Runs at the END phase once every 100 ticks, when f_19797_ is a multiple of 100. The same
        // Kratos check is applied separately to the stacks returned by m_21205_ and m_21206_.
        if (event.phase == TickEvent.Phase.END && event.player.f_19797_ % 100 == 0){
            if (event.player.m_21205_().m_41720_() == MiscItems.BLADES_OF_CHAOS.get() && ArmorHelper.isPlayerACharacter(event.player) &&
                    !(PlayerHelper.getPlayerCharacter(event.player) instanceof Kratos)){
                event.player.m_150109_().m_36057_(event.player.m_21205_());
            }

            if (event.player.m_21206_().m_41720_() == MiscItems.BLADES_OF_CHAOS.get() && ArmorHelper.isPlayerACharacter(event.player) &&
                    !(PlayerHelper.getPlayerCharacter(event.player) instanceof Kratos)){
                event.player.m_150109_().m_36057_(event.player.m_21206_());
            }
        }
    }
}
