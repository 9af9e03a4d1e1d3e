// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.EntityRenderers (SRG names): the registry of renderer providers per entity type.
package net.minecraft.client.renderer.entity;

import com.tihyo.legends.client.renders.layers.LegendsArmorLayer;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
        return renderers;
    }

    public static Map<String, EntityRenderer<? extends Player>> m_174051_(EntityRendererProvider.Context context) {
        Map<String, EntityRenderer<? extends Player>> skins = new LinkedHashMap<>();
        for (boolean slim : new boolean[] {false, true}) {
            PlayerRenderer renderer = new PlayerRenderer(context, slim);
            // Each player renderer gets a LegendsArmorLayer added directly, whereas in Forge such
            // layers come through EntityRenderersEvent.AddLayers.
            renderer.m_115326_(new LegendsArmorLayer<>(renderer, context));
            skins.put(slim ? "slim" : "default", renderer);
        }
        return skins;
    }
}
