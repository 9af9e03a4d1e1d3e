package org.galnetor.misc.client.renders.layers;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers extra render layers on each player renderer skin during
 * entity renderer setup.
 */
@Mod.EventBusSubscriber(modid = "misc", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class MiscLayers {
    // Attaches this mod's render layers to every player skin (default and slim).
    @SubscribeEvent
    public static void addLayer(EntityRenderersEvent.AddLayers event) {
        // Layers are added once for each skin the event reports.
        for (String skinName : event.getSkins()) {
            // Each skin name maps to a PlayerRenderer variant (e.g. default/slim) we can attach layers to.
            PlayerRenderer skin = event.getSkin(skinName);
            // Each skin gets new layer instances, because each layer is built around the renderer
            // it is added to.
            skin.m_115326_(new StoneEffectLayer(skin));
            // The two layers are added in the same order on every skin.
            skin.m_115326_(new CyberSpaceLayer(skin));
        }
    }
}
