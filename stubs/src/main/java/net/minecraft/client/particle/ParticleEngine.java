// Stand-in for Minecraft 1.20.1 net.minecraft.client.particle.ParticleEngine (SRG names): providers per particle type, and the live particles it creates and ticks.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    private ClientLevel level;
    private final Map<String, RenderType> sheets = new HashMap<>();

    public void m_107342_(ClientLevel level) {
        this.level = level;
        particles.clear();
    }

    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.m_7981_(type);
        TextureAtlasSprite sprite = new TextureAtlasSprite(new ResourceLocation(id.m_135827_(), "particle/" + id.m_135815_()));
        // Every type gets one sprite named particle/<path>, returned for any age, whereas
        // Minecraft loads each particle's sprite list from its definition file.
        providers.put(type, registration.m_107419_((age, lifetime) -> sprite));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
        Particle particle = provider == null || level == null ? null : provider.m_6966_(options, level, x, y, z, dx, dy, dz);
        // New particles join the live list at once here, whereas Minecraft queues them and adds
        // them on its next tick.
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void m_107388_() {
        for (Particle p : new ArrayList<>(particles)) p.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }

    /**
     * Each particle is drawn as a flat square facing the Z axis, half-width size, in a type per
     * sheet name, whereas Minecraft has each particle build its own camera-facing quad.
     */
    public void render(MultiBufferSource buffers, double camX, double camY, double camZ) {
        for (Particle p : particles) {
            String name = p.m_7556_() + (p instanceof TextureSheetParticle t ? "(" + t.f_108321_ + ")" : "");
            VertexConsumer vc = buffers.m_6299_(sheets.computeIfAbsent(name, n -> new RenderType(n, DefaultVertexFormat.f_85811_, VertexFormat.Mode.QUADS, 256, false, false, () -> {}, () -> {}) {}));
            float size = p instanceof SingleQuadParticle q ? q.f_107663_ : 0.1F;
            for (int corner = 0; corner < 4; corner++)
                vc.m_5483_(p.f_107212_ - camX + (corner < 2 ? -size : size), p.f_107213_ - camY + (corner % 3 == 0 ? -size : size), p.f_107214_ - camZ)
                        .m_7421_(corner < 2 ? 1 : 0, corner % 3 == 0 ? 1 : 0).m_85950_(p.f_107227_, p.f_107228_, p.f_107229_, p.f_107230_).m_5752_();
        }
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }
}
