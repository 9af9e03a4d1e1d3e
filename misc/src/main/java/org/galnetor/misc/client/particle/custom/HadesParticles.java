/*
 * Client-only particle that starts at a given position and velocity, then rolls a velocity jitter,
 * a shade, a size and a lifetime once in the constructor. Provider builds one per spawn request
 * from a shared sprite set, and m_5989_ hands that set back to m_108339_ after every super call.
 */
package org.galnetor.misc.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HadesParticles extends TextureSheetParticle {
    private final SpriteSet sprites;


    protected HadesParticles(ClientLevel level, double xCoord, double yCoord, double zCoord, double xd, double yd, double zd, SpriteSet spriteSet) {
        super(level, xCoord, yCoord, zCoord);

        this.f_107226_ = -0.1F;
        this.f_172258_ = 0.9F;

        this.sprites = spriteSet;

        // Adds a uniform jitter in [-0.05, 0.05) to each component, since Math.random() * 2 - 1
        // spans [-1, 1).
        this.f_107215_ = xd + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        this.f_107216_ = yd + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        this.f_107217_ = zd + (Math.random() * 2.0D - 1.0D) * (double)0.05F;

        // For a draw r from 0 to 1 this gives 0.7 to 1.0, and the one value is written to all
        // three fields so they always match.
        float randomValue = this.f_107223_.m_188501_() * 0.3f + 0.7f; // Altere o valor aqui para clarear a cor
        this.f_107227_ = randomValue;
        this.f_107228_ = randomValue;
        this.f_107229_ = randomValue;

        // Multiplying two draws skews toward small values: both 0 gives 0.1, both 1 gives 0.7, and
        // two draws of 0.5 give 0.1 × 2.5 = 0.25.
        this.f_107663_ = 0.1f * (this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6f + 1.0f);

        // Small draws give large results: r = 0 gives 16 / 0.2 + 2 = 82, while r near 1 gives 16 +
        // 2 = 18.
        this.f_107225_ = (int)(16 / (this.f_107223_.m_188501_() * 0.8D + 0.2D)) + 2;
        this.m_108339_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level,
                                       double x, double y, double z,
                                       double dx, double dy, double dz) {
            return new HadesParticles(level, x, y, z, dx, dy, dz, this.sprites);
        }
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.m_108339_(sprites);
    }
}
