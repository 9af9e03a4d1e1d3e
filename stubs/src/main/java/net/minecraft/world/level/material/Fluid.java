// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.material.Fluid (SRG names): a fluid type and its default state.
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public FluidState m_76145_() {
        return defaultState;
    }

    public boolean m_6212_(Fluid other) {
        return other == this;
    }
}
