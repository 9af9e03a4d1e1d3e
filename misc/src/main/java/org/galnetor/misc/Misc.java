/*
 * The "misc" pack's Forge entry point. The constructor registers the pack with the Legends pack
 * manager, attaches the pack's deferred registers and lifecycle listeners to the mod event bus,
 * and registers two config specs. Registries are filled only after construction, so anything that
 * calls get() on a RegistryObject runs in a callback the bus fires later. That covers the tab's
 * icon and contents and both setup listeners. commonSetup and clientSetup wire up networking and
 * item renderers, while getName, getId and registerSuitIds answer the Legends library's queries
 * about the pack.
 */
package org.galnetor.misc;

import com.mojang.logging.LogUtils;
import com.tihyo.legends.LegendsMod;
import com.tihyo.legends.api.LegendsPack;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.events.EventHandler;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import mod.azure.azurelib.AzureLib;
import mod.azure.azurelib.animation.cache.AzIdentityRegistry;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.armors.RegisterMiscSuits;
import org.galnetor.misc.blocks.MiscBlocks;
import org.galnetor.misc.blocks.entity.MiscBlockEntities;
import org.galnetor.misc.client.MiscClientProxy;
import org.galnetor.misc.client.events.MiscRenderRegistry;
import org.galnetor.misc.client.gui.MiscInGameGUI;
import org.galnetor.misc.client.particle.MiscParticles;
import org.galnetor.misc.client.renders.items.AncientUrnItemRenderer;
import org.galnetor.misc.client.renders.items.BladesOfChaosRenderer;
import org.galnetor.misc.client.renders.items.ZSaberRenderer;
import org.galnetor.misc.config.MiscClientConfig;
import org.galnetor.misc.config.MiscServerConfig;
import org.galnetor.misc.data.player.IMiscPlayer;
import org.galnetor.misc.entities.MiscEntities;
import org.galnetor.misc.items.MiscItems;
import org.galnetor.misc.networking.MiscNetworking;
import org.galnetor.misc.util.MiscSounds;
import org.galnetor.misc.util.PatreonUtil;
import org.galnetor.misc.worldgen.MiscFeatures;
import org.slf4j.Logger;

@Mod("misc")
public class Misc extends LegendsPack{

    public static final String MOD_ID = "misc";

    /**
     * Creative-tab register under the mod id; its one entry exists only after the constructor
     * attaches TABS to the mod bus.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The icon and the content generator are lambdas, so MISC_LOGO and the suits are read only
     * when the game calls them, after registration. The content lambda takes MISC_HOMELANDER
     * first, then each of its alts, and adds helmet, chestplate, legs and boots for each suit in
     * that order. For example, a suit with two alts gives 3 × 4 = 12 stacks. Other entries in
     * SUITS are not listed by this tab.
     */
    public static final RegistryObject<CreativeModeTab> MISC_TAB = TABS.register("misc", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.misc.name"))
            .m_257737_(() -> new ItemStack(MiscItems.MISC_LOGO.get()))
            .m_257501_((params, output) -> Stream.concat(Stream.of(RegisterMiscSuits.MISC_HOMELANDER.get()), RegisterMiscSuits.MISC_HOMELANDER.get().alts().stream())
                    .forEach(suit -> List.of(suit.getHelmet(), suit.getChestplate(), suit.getLegs(), suit.getBoots()).forEach(output::m_246326_)))
            .m_257652_());

    public static final Logger LOGGER = LogUtils.getLogger();
  
  public Misc() throws Exception {
  	LegendsMod.packManager.register(this);

        LOGGER.info("It's morphing time!");
  	
    // modBus.register(this) is what delivers events to the @SubscribeEvent method
    // registerLayerDefinitions. The three private handlers are attached separately through
    // addListener below.
    IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    modBus.register(this);

    //Armors
    RegisterMiscSuits.SUITS.register(modBus);

    // Sounds
    MiscSounds.SOUNDS.register(modBus);
    
    // Abilities
    MiscAbilities.register(modBus);
    
    // Entities
    MiscEntities.register(modBus);
    
    MiscParticles.register(modBus);
    
    MiscItems.register(modBus);
    TABS.register(modBus);
    
    MiscBlocks.register(modBus);
    MiscBlockEntities.BLOCK_ENTITIES.register(modBus);
    
    MiscFeatures.FEATURES.register(modBus);
    
    AzureLib.initialize();
    
    modBus.addListener(this::commonSetup);
    modBus.addListener(this::clientSetup);
    modBus.addListener(this::registerCapabilites);
    // The EventHandler goes on the game-wide Forge bus rather than the mod bus, so it receives
    // in-game events, not loading events.
    MinecraftForge.EVENT_BUS.register(new EventHandler());
        
    // Both configs get explicit file names instead of the default built from the mod id. Forge
    // keeps the server one per world.
    ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, MiscClientConfig.SPEC, "revenantsmisc-client.toml");
    ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, MiscServerConfig.SPEC, "revenantsmisc-server.toml");

    // The init call's IOException is logged as a warning through LegendsMod.LOGGER, so
    // construction carries on without it. Any other exception still propagates, since the
    // constructor declares throws Exception.
    try {
			PatreonUtil.init();
		} catch (IOException e) {
			LegendsMod.LOGGER.warn("Failed to load Patreon lock.", e);
		}
  }
  
  @Override
	public String getName() {
		return "Revenant's Misc";
	}

	@Override
	public String getId() {
		return "misc";
	}

	@Override
	public void registerSuitIds(Consumer<ResourceLocation> consumer) {
		for(RegistryObject<LegendsSuit> legendsSuit : RegisterMiscSuits.SUITS.getEntries()) {
			consumer.accept(legendsSuit.getId());
		}
	}
  
  private void registerCapabilites(RegisterCapabilitiesEvent event) {
  	event.register(IMiscPlayer.class);
  }
  
  /**
   * Runs after the registries are filled, which is why get() on BLADES_OF_CHAOS can return the
   * item here but could not in the constructor.
   */
  private void commonSetup(final FMLCommonSetupEvent event) {
  	//Network
    MiscNetworking.initPackets();
    AzIdentityRegistry.register(MiscItems.BLADES_OF_CHAOS.get());
  }
  
  /**
   * Client-only step. Proxy and render-registry setup come first, then three item renderers are
   * bound through AzItemRendererRegistry. The urn renderer is keyed on what m_5456_ returns for
   * the ANCIENT_URN block.
   */
  private void clientSetup(final FMLClientSetupEvent event) {
  	MiscClientProxy.init(event);
  	MiscRenderRegistry.onClientSetup(event);
  	new MiscInGameGUI();
  	
  	AzItemRendererRegistry.register(MiscItems.BLADES_OF_CHAOS.get(), BladesOfChaosRenderer::new);
  	AzItemRendererRegistry.register(MiscItems.ZSABER.get(), ZSaberRenderer::new);
  	AzItemRendererRegistry.register(MiscBlocks.ANCIENT_URN.get().m_5456_(), AncientUrnItemRenderer::new);
  	
  }
  
  /**
   * Reached through modBus.register(this) in the constructor; it only forwards the
   * layer-definition event to MiscRenderRegistry.
   */
  @OnlyIn(Dist.CLIENT)
  @SubscribeEvent
  public void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
  	MiscRenderRegistry.onAddLayers(event);
  }
}
