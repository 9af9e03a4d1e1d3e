package org.galnetor.misc.events;

import com.tihyo.legends.abilities.LegendsAbilities;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.items.MiscItems;

@Mod.EventBusSubscriber(modid = "misc")
public class MiscEvents {

    @SubscribeEvent
    public static void onAttacked(LivingAttackEvent event) {
        if (!LegendsAbilities.getActiveAbilities(event.getEntityLiving()).isEmpty()) {
        }
    }

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if(event.getType() == VillagerProfession.f_35589_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            int villagerLevel = 5;

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(PotionUtils.m_43549_(new ItemStack(Items.f_42736_, 1), Potions.f_43592_),
                    PotionUtils.m_43549_(new ItemStack(Items.f_42736_, 1), Potions.f_43614_),
                    new ItemStack(MiscItems.COMPOUND_V.get(), 1), 12, 40, 0.05F));


        }
    }
}
