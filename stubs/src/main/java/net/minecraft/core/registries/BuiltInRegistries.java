// Stand-in for Minecraft 1.20.1 net.minecraft.core.registries.BuiltInRegistries (SRG names): the static game registries.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class BuiltInRegistries {
    private static final MappedRegistry<Registry<?>> WRITABLE_REGISTRY = new MappedRegistry<>(ResourceKey.m_135788_(new net.minecraft.resources.ResourceLocation("root")));
    public static final Registry<? extends Registry<?>> f_257047_ = WRITABLE_REGISTRY;
    /**
     * These are plain registries, so an unknown id gives null, while vanilla's item, block and
     * entity type registries default to air or pig.
     */
    public static final MappedRegistry<Item> ITEM = registerSimple(Registries.ITEM);
    public static final MappedRegistry<Block> BLOCK = registerSimple(Registries.BLOCK);
    public static final MappedRegistry<EntityType<?>> ENTITY_TYPE = registerSimple(Registries.f_256939_);
    public static final MappedRegistry<MobEffect> MOB_EFFECT = registerSimple(Registries.MOB_EFFECT);
    public static final MappedRegistry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT);
    public static final MappedRegistry<ParticleType<?>> PARTICLE_TYPE = registerSimple(Registries.PARTICLE_TYPE);
    public static final MappedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = registerSimple(Registries.BLOCK_ENTITY_TYPE);
    public static final MappedRegistry<Feature<?>> FEATURE = registerSimple(Registries.FEATURE);
    public static final MappedRegistry<RecipeSerializer<?>> f_256769_ = registerSimple(Registries.RECIPE_SERIALIZER);
    private static final String[] VANILLA = {"net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects",
            "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
            "net.minecraft.world.entity.EntityType", "net.minecraft.world.level.block.entity.BlockEntityType",
            "net.minecraft.world.level.levelgen.feature.Feature", "net.minecraft.world.item.crafting.RecipeSerializer"};

    private BuiltInRegistries() {
    }

    @SuppressWarnings("unchecked")
    private static <T> MappedRegistry<T> registerSimple(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        WRITABLE_REGISTRY.register((ResourceKey<Registry<?>>) (ResourceKey<?>) ResourceKey.m_135785_(WRITABLE_REGISTRY.m_123023_(), key.m_135782_()), registry);
        return registry;
    }

    /**
     * Only initializes the listed classes and skips absent ones; vanilla also freezes every
     * registry afterwards, so registering later throws there, while these registries keep
     * accepting new keys.
     */
    public static void bootStrap() {
        for (String name : VANILLA) {
            try {
                Class.forName(name, true, BuiltInRegistries.class.getClassLoader());
            } catch (ClassNotFoundException ignored) {
            }
        }
    }
}
