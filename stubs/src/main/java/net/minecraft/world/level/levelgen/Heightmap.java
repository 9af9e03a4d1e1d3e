// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.levelgen.Heightmap (SRG names): heightmap kinds (heights come from the level's blocks).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
    }
}
