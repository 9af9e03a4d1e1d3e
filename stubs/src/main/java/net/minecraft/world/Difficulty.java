// Stand-in for Minecraft 1.20.1 net.minecraft.world.Difficulty (SRG names): game difficulty.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int m_19028_() {
        return ordinal();
    }

}
