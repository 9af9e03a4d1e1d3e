/*
 * Checks and consumes the items a player needs for an offering at an ancient urn, and grants the
 * God of War item in return. requirements gives a fresh ordered cost table on each call. missing
 * compares that table with the stacks in the inventory's item list. offer validates the block and
 * the player, reports any shortfall, and removes the urn before it consumes items and hands out
 * the reward.
 */
package org.galnetor.misc.crafting;

import com.tihyo.legends.items.LegendsItems;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.galnetor.misc.blocks.MiscBlocks;
import org.galnetor.misc.items.MiscItems;

public final class GodOfWarOffering {
    public static Map<Item, Integer> requirements() {
        // A LinkedHashMap keeps the order of insertion, so shortfall messages are always listed in
        // this order.
        Map<Item, Integer> cost = new LinkedHashMap<>();
        cost.put(LegendsItems.ETHEREAN.get(), 1);
        cost.put(MiscItems.RED_ORB.get(), 256);
        cost.put(MiscItems.GORGON_EYE.get(), 6);
        cost.put(MiscItems.PHOENIX_FEATHER.get(), 6);
        cost.put(MiscItems.MINOTAUR_HORN.get(), 6);
        cost.put(MiscItems.SPARTAN_EMBLEM.get(), 2);
        cost.put(Items.f_41912_, 16);
        cost.put(Items.f_42686_, 2);
        return cost;
    }

    public static Map<Item, Integer> missing(ServerPlayer player) {
        Map<Item, Integer> missing = new LinkedHashMap<>();
        requirements().forEach((item, required) -> {
            int have = 0;
            // Counts are added up across every matching stack. For example, a requirement of 256
            // red orbs with stacks of 64 and 100 leaves 92 missing.
            for (ItemStack stack : player.m_150109_().f_35974_) if (stack.m_150930_(item)) have += stack.m_41613_();
            if (have < required) missing.put(item, required - have);
        });
        return missing;
    }

    public static boolean offer(ServerPlayer player, BlockPos pos) {
        // The distance from the block's centre is compared with 64, which is the squared form of 8
        // blocks.
        if (player.m_5833_() || !player.m_284548_().m_8055_(pos).m_60713_(MiscBlocks.ANCIENT_URN.get()) || player.m_20275_(pos.m_123341_() + .5D, pos.m_123342_() + .5D, pos.m_123343_() + .5D) > 64D) return false;
        var missing = missing(player);
        // When this player check holds, both the shortfall report and the consumption further down
        // are skipped.
        if (!player.m_7500_() && !missing.isEmpty()) {
            player.m_213846_(Component.m_237115_("message.misc.offering_missing"));
            missing.forEach((item, count) -> player.m_213846_(Component.m_237113_("  " + count + " x ").m_7220_(item.m_41466_())));
            return false;
        }
        // The urn is removed before any items are taken, so a removal that fails costs the player
        // nothing.
        if (!player.m_284548_().m_7471_(pos, false)) return false;
        if (!player.m_7500_()) requirements().forEach((item, count) -> {
            int remaining = count;
            for (ItemStack stack : player.m_150109_().f_35974_) {
                if (!stack.m_150930_(item)) continue;
                // Each stack is drained in turn. For example, needing 16 with stacks of 10 and 12
                // takes 10 and then 6, and leaves the second stack at 6.
                int take = Math.min(remaining, stack.m_41613_()); stack.m_41774_(take); remaining -= take;
                if (remaining == 0) break;
            }
        });
        var ethereal = new ItemStack(MiscItems.GOD_OF_WAR_ETHEREAN.get());
        // If the inventory cannot take the reward, it is dropped at the player instead.
        if (!player.m_150109_().m_36054_(ethereal)) player.m_36176_(ethereal, false);
        player.m_150109_().m_6596_();
        // Marks the inventory as changed and pushes container updates, so the client sees the
        // shrunk stacks.
        player.f_36096_.m_38946_();
        player.m_284548_().m_5594_(null, pos, SoundEvents.f_11860_, SoundSource.BLOCKS, .7F, .8F);
        player.m_213846_(Component.m_237115_("message.misc.offering_complete"));
        return true;
    }

    private GodOfWarOffering() {
    }
}
