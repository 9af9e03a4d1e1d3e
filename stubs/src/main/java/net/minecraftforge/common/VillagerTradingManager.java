// Stand-in for Forge net.minecraftforge.common.VillagerTradingManager: posts VillagerTradesEvent per profession when the server starts and keeps the lists.
package net.minecraftforge.common;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.event.village.VillagerTradesEvent;

public class VillagerTradingManager {
    public static final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> TRADES = new LinkedHashMap<>();

    public static void loadTrades() {
        TRADES.clear();
        for (VillagerProfession profession : VillagerProfession.ALL) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            // Levels start empty here; Forge prefills them with the vanilla trades and also posts
            // the wandering trader event.
            for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            TRADES.put(profession, trades);
        }
    }
}
