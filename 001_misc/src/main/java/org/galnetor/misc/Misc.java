package org.galnetor.misc;

import com.mojang.logging.LogUtils;
import com.tihyo.legends.LegendsMod;
import com.tihyo.legends.api.LegendsPack;
import com.tihyo.legends.events.EventHandler;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.config.MiscClientConfig;
import org.galnetor.misc.data.player.IMiscPlayer;
import org.galnetor.misc.data.player.MiscEvent;
import org.galnetor.misc.items.MiscItems;
import org.galnetor.misc.networking.MiscNetworking;
import org.galnetor.misc.particle.MiscParticles;
import org.galnetor.misc.util.MiscSounds;
import org.slf4j.Logger;

@Mod("misc")
public class Misc extends LegendsPack {

    public static final String MOD_ID = "misc";

    public static final CreativeModeTab MISC_TAB = new CreativeModeTab("misc." + "name") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack((ItemLike) MiscItems.MISC_LOGO.get());
        }
    };

    public static final Logger LOGGER = LogUtils.getLogger();

    public Misc() throws Exception{
        super();
        LegendsMod.packManager.register(this);

        LOGGER.info("It's morphing time!");

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.register(this);

        MiscItems.ITEMS.register(modEventBus);
        MiscSounds.SOUNDS.register(modEventBus);
        MiscAbilities.registerAbilities(modEventBus);
        MiscParticles.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerCapabilites);

        MinecraftForge.EVENT_BUS.register(new EventHandler());
        MinecraftForge.EVENT_BUS.register(new MiscEvent());

        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, MiscClientConfig.SPEC, "revenantsmisc-client.toml");

    }

    @Override
    public String getName() {
        return "Revenant's Misc";
    }

    @Override
    public String getId() {
        return MOD_ID;
    }

    // registers the IMiscPlayer capability
    private void registerCapabilites(RegisterCapabilitiesEvent event) {
        event.register(IMiscPlayer.class);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // initializing networking packets
        MiscNetworking.initPackets();
    }

}
