// Stand-in for Legends com.tihyo.legends.LegendsMod: logger, pack manager that sets up Legends' registries on the loading mod bus.
package com.tihyo.legends;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.api.LegendsPack;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.blocks.LegendsBlocks;
import com.tihyo.legends.client.particle.LegendsParticles;
import com.tihyo.legends.config.LegendsClientConfig;
import com.tihyo.legends.entities.LegendsEntities;
import com.tihyo.legends.items.LegendsItems;
import com.tihyo.legends.sounds.LegendsSounds;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.GameHost;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegendsMod {
    public static final String MODID = "legendsmod";
    public static final Logger LOGGER = LoggerFactory.getLogger("Legends");
    public static final PackManager packManager = new PackManager();

    public static class PackManager {
        public final List<LegendsPack> packs = new ArrayList<>();
        public final List<ResourceLocation> suitIds = new ArrayList<>();
        private boolean setUp;

        public void register(LegendsPack pack) {
            packs.add(pack);
            LOGGER.info("Registered Legends pack {}", pack.getClass().getName());
            if (setUp) return;
            setUp = true;
            IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
            LegendsSuit.SUITS.register(bus);
            LegendsAbilities.EFFECTS.register(bus);
            LegendsBlocks.BLOCKS.register(bus);
            LegendsItems.ITEMS.register(bus);
            LegendsEntities.ENTITY_TYPES.register(bus);
            LegendsParticles.PARTICLES.register(bus);
            LegendsSounds.SOUNDS.register(bus);
            bus.addListener(EventPriority.LOWEST, false, RegisterEvent.class, e -> LegendsSuit.registerSuitItems());
            bus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, e -> setup());
            ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, LegendsClientConfig.SPEC, "legends-client.toml");
            GameHost.STATUS_LINES.add(player -> String.join("\n", LegendsAbilities.statusLines(player)));
        }

        private void setup() {
            LegendsSuit.registerSuitItems();
            suitIds.clear();
            for (LegendsPack p : packs) p.registerSuitIds(suitIds::add);
        }
    }
}
