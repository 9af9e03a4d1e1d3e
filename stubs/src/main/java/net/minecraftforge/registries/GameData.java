// Stand-in for Forge net.minecraftforge.registries.GameData: posts RegisterEvent for each registry, vanilla order first, then custom ones.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class GameData {
    private static final List<String> VANILLA_ORDER = List.of("sound_event", "fluid", "mob_effect", "block", "enchantment", "entity_type", "item", "potion", "particle_type", "block_entity_type");

    /**
     * Posts every event to the one bus given, whereas Forge posts each RegisterEvent to every
     * loaded mod's own bus.
     */
    public static void postRegisterEvents(IEventBus modBus) {
        List<ResourceLocation> order = new ArrayList<>();
        for (String name : VANILLA_ORDER) {
            ResourceLocation id = new ResourceLocation(name);
            if (RegistryManager.isVanilla(id)) order.add(id);
        }
        for (ResourceLocation id : BuiltInRegistries.f_257047_.m_6566_()) if (!order.contains(id)) order.add(id);
        List<ResourceLocation> custom = new ArrayList<>();
        synchronized (RegistryManager.ACTIVE) {
            for (ResourceLocation id : RegistryManager.ACTIVE.registries.keySet()) if (!order.contains(id)) custom.add(id);
        }
        custom.sort(ResourceLocation::compareTo);
        order.addAll(custom);
        for (ResourceLocation id : order) {
            ResourceKey<net.minecraft.core.Registry<Object>> key = ResourceKey.m_135788_(id);
            modBus.post(new RegisterEvent(key, RegistryManager.ACTIVE.getRegistry(key)));
        }
    }
}
