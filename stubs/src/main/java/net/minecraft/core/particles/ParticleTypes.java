// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.ParticleTypes (SRG names): vanilla particle types registered under their ids.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    /**
     * This block type has an empty body with no codec or options deserializer, so unlike
     * Minecraft's it cannot read or encode block particle parameters.
     */
    public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<>(false) {
    });
    public static final SimpleParticleType f_123796_ = register("cloud", new SimpleParticleType(false));
    public static final SimpleParticleType f_123813_ = register("explosion", new SimpleParticleType(true));
    public static final SimpleParticleType f_123744_ = register("flame", new SimpleParticleType(false));
    public static final SimpleParticleType f_123755_ = register("large_smoke", new SimpleParticleType(false));
    public static final SimpleParticleType f_123756_ = register("lava", new SimpleParticleType(false));
    public static final SimpleParticleType f_123759_ = register("poof", new SimpleParticleType(false));
    public static final SimpleParticleType f_123762_ = register("smoke", new SimpleParticleType(false));
    public static final SimpleParticleType f_123745_ = register("soul_fire_flame", new SimpleParticleType(false));
    public static final SimpleParticleType f_123746_ = register("soul", new SimpleParticleType(false));

    private static <T extends ParticleType<?>> T register(String id, T type) {
        BuiltInRegistries.PARTICLE_TYPE.register(ResourceKey.m_135785_(Registries.PARTICLE_TYPE, new ResourceLocation(id)), type);
        return type;
    }
}
