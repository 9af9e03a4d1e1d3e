// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.Mirror (SRG names): mirroring across a vertical plane.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction direction) {
        Direction.Axis axis = direction.m_122434_();
        if (this == LEFT_RIGHT && axis == Direction.Axis.Z || this == FRONT_BACK && axis == Direction.Axis.X) return Rotation.CLOCKWISE_180;
        return Rotation.NONE;
    }

    public Direction m_54848_(Direction direction) {
        return m_54846_(direction) == Rotation.CLOCKWISE_180 ? direction.m_122424_() : direction;
    }
}
