// Stand-in for Minecraft 1.20.1 net.minecraft.world.DifficultyInstance (SRG names): the difficulty at a place and time.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;

    /**
     * Ignores time and moon, unlike Minecraft.
     */
    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
        this.base = base;
    }

    public Difficulty m_19048_() {
        return base;
    }

}
