// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.levelgen.GenerationStep: the decoration steps of world generation.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        SURFACE_STRUCTURES
    }
}
