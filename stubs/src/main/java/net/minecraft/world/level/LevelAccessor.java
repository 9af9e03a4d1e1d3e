// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.LevelAccessor (SRG names): level access with sounds, particles, difficulty, chunks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.chunk.ChunkSource;

public interface LevelAccessor extends CommonLevelAccessor, LevelTimeAccess {
    void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

    DifficultyInstance m_6436_(BlockPos pos);

    /**
     * Abstract here; the game's default reads it from the level data.
     */
    Difficulty m_46791_();

    ChunkSource m_7726_();
}
