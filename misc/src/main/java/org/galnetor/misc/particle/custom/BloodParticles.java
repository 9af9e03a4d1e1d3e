/*
 * Client-only sprite particle. The nested Provider keeps a sprite set and builds one particle per
 * spawn from the given position and velocity. The particle holds on to the same set and applies it
 * again after every tick.
 */
package org.galnetor.misc.particle.custom;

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
public class BloodParticles extends TextureSheetParticle {
    /**
     * Kept so that the tick override can apply the set again.
     */
    private final SpriteSet sprites;

    protected BloodParticles(ClientLevel level, double xCoord, double yCoord, double zCoord, double xd, double yd, double zd, SpriteSet spriteSet) {
        super(level, xCoord, yCoord, zCoord);

        this.f_172258_ = 0.9F;
        this.sprites = spriteSet;

        // The spawn velocity from the provider is stored unchanged.
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;

        // 0.1 is scaled by 0.5 plus half of a random draw; a draw of 0.4 gives 0.1 × (0.2 + 0.5) =
        // 0.07.
        this.f_107663_ = 0.1f * (this.f_107223_.m_188501_() * 0.5f + 0.5f);
        // The int cast truncates: a draw of 0.5 gives 8 / 0.6 ≈ 13.3, stored as 13, while a draw
        // of 0 gives 8 / 0.2 = 40.
        this.f_107225_ = (int)(8 / (this.f_107223_.m_188501_() * 0.8D + 0.2D));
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
            return new BloodParticles(level, x, y, z, dx, dy, dz, this.sprites);
        }
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Runs after the superclass tick, so the sprite is chosen from the state that tick leaves
        // behind.
        this.m_108339_(sprites);
    }
}
