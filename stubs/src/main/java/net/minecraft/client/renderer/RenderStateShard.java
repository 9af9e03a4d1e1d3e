// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.RenderStateShard (SRG names): a named piece of render state.
package net.minecraft.client.renderer;

public abstract class RenderStateShard {
    protected final String f_110133_;

    public RenderStateShard(String name, Runnable setupState, Runnable clearState) {
        this.f_110133_ = name;
    }

    public String toString() { return f_110133_; }
}
