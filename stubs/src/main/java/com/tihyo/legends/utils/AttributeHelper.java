// Stand-in for Legends com.tihyo.legends.utils.AttributeHelper: mana and stamina, capped at the worn suit's maximum and refilling over time.
package com.tihyo.legends.utils;

import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class AttributeHelper {
    public static final int REFILL_INTERVAL = 5;

    public static int getMaxMana(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        return suit == null ? 0 : suit.getMaxMana(player);
    }

    public static int getMaxStamina(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        return suit == null ? 0 : suit.getMaxStamina(player);
    }

    public static double getMana(LivingEntity player) {
        return LegendsPlayerProvider.data(player).mana;
    }

    public static double getStamina(LivingEntity player) {
        return LegendsPlayerProvider.data(player).stamina;
    }

    public static void addMana(Player player, double amount) {
        LegendsPlayerProvider.Data d = LegendsPlayerProvider.data(player);
        d.mana = Math.max(0, Math.min(getMaxMana(player), d.mana + amount));
    }

    public static void addStamina(Player player, double amount) {
        LegendsPlayerProvider.Data d = LegendsPlayerProvider.data(player);
        d.stamina = Math.max(0, Math.min(getMaxStamina(player), d.stamina + amount));
    }

    public static void fill(Player player) {
        LegendsPlayerProvider.Data d = LegendsPlayerProvider.data(player);
        d.mana = getMaxMana(player);
        d.stamina = getMaxStamina(player);
    }

    public static void tick(Player player) {
        if (player.f_19797_ % REFILL_INTERVAL == 0) {
            addMana(player, 1);
            addStamina(player, 1);
        } else {
            addMana(player, 0);
            addStamina(player, 0);
        }
    }
}
