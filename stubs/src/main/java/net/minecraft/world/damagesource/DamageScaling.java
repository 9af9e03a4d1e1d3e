// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageScaling (SRG names): whether damage scales with difficulty.
package net.minecraft.world.damagesource;

import net.minecraft.util.StringRepresentable;

public enum DamageScaling implements StringRepresentable {
    NEVER("never"), WHEN_CAUSED_BY_LIVING_NON_PLAYER("when_caused_by_living_non_player"), ALWAYS("always");

    private final String id;

    DamageScaling(String id) {
        this.id = id;
    }

    @Override
    public String m_7912_() {
        return id;
    }
}
