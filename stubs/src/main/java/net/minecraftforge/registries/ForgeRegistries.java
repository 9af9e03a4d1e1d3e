// Stand-in for Forge net.minecraftforge.registries.ForgeRegistries: Forge views of the vanilla registries the mod uses.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.common.world.BiomeModifier;

/**
 * Only eight registries and one key are declared here; Forge's ForgeRegistries has many more.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = RegistryManager.ACTIVE.getRegistry(BuiltInRegistries.BLOCK.m_123023_());
    public static final IForgeRegistry<Item> ITEMS = RegistryManager.ACTIVE.getRegistry(BuiltInRegistries.ITEM.m_123023_());
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = RegistryManager.ACTIVE.getRegistry(BuiltInRegistries.MOB_EFFECT.m_123023_());
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = RegistryManager.ACTIVE.getRegistry(BuiltInRegistries.SOUND_EVENT.m_123023_());
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = RegistryManager.ACTIVE.getRegistry(BuiltInRegistries.ENTITY_TYPE.m_123023_());
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = RegistryManager.ACTIVE.getRegistry(BuiltInRegistries.PARTICLE_TYPE.m_123023_());
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = RegistryManager.ACTIVE.getRegistry(BuiltInRegistries.BLOCK_ENTITY_TYPE.m_123023_());
    public static final IForgeRegistry<Feature<?>> FEATURES = RegistryManager.ACTIVE.getRegistry(BuiltInRegistries.FEATURE.m_123023_());

    public static final class Keys {
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier"));
    }
}
