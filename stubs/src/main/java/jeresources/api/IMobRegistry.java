// Stand-in for JER jeresources.api.IMobRegistry: registers a mob with the loot table of its drops.
package jeresources.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public interface IMobRegistry {
    void register(LivingEntity entity, ResourceLocation lootTable);
}
