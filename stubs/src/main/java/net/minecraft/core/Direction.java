// Stand-in for Minecraft 1.20.1 net.minecraft.core.Direction (SRG names): the six block faces with axes and steps.
package net.minecraft.core;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(1, -1, 0, -1, 0),
    UP(0, -1, 0, 1, 0),
    NORTH(3, 2, 0, 0, -1),
    SOUTH(2, 0, 0, 0, 1),
    WEST(5, 1, -1, 0, 0),
    EAST(4, 3, 1, 0, 0);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int opposite;
    private final Vec3i normal;

    /**
     * The 2D index argument is dropped here; vanilla stores it and returns it from a getter.
     */
    Direction(int opposite, int data2d, int x, int y, int z) {
        this.opposite = opposite;
        this.normal = new Vec3i(x, y, z);
    }

    public static Direction m_122407_(int data2d) {
        return BY_2D[Math.abs(data2d % 4)];
    }

    public Direction m_122424_() {
        return values()[opposite];
    }

    public Direction.Axis m_122434_() {
        return normal.m_123341_() != 0 ? Axis.X : normal.m_123342_() != 0 ? Axis.Y : Axis.Z;
    }

    public int m_122429_() {
        return normal.m_123341_();
    }

    public int m_122430_() {
        return normal.m_123342_();
    }

    public int m_122431_() {
        return normal.m_123343_();
    }

    @Override
    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        @Override
        public String m_7912_() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
