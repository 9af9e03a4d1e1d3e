// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.material.FluidState (SRG names): the fluid in a block space.
package net.minecraft.world.level.material;

public final class FluidState {
    private final Fluid type;

    public FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean m_76178_() {
        return type == Fluids.f_76191_;
    }
}
