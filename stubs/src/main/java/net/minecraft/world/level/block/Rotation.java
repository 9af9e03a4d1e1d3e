// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.Rotation (SRG names): quarter turns about the vertical axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    private static final Direction[] CLOCKWISE = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    public Direction m_55954_(Direction direction) {
        for (int i = 0; i < 4; i++) {
            if (CLOCKWISE[i] == direction) return CLOCKWISE[(i + ordinal()) % 4];
        }
        return direction;
    }

    public Rotation m_55952_(Rotation other) {
        return values()[(ordinal() + other.ordinal()) % 4];
    }
}
