// Stand-in for Minecraft 1.20.1 net.minecraft.client.ParticleStatus (SRG names): the particles video setting.
package net.minecraft.client;

public enum ParticleStatus {
    ALL, DECREASED, MINIMAL;

    public int m_90486_() {
        return ordinal();
    }
}
