// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageEffects (SRG names): the hurt effect a damage type plays.
package net.minecraft.world.damagesource;

import net.minecraft.util.StringRepresentable;

public enum DamageEffects implements StringRepresentable {
    HURT("hurt"), THORNS("thorns"), DROWNING("drowning"), BURNING("burning"), POKING("poking"), FREEZING("freezing");

    private final String id;

    DamageEffects(String id) {
        this.id = id;
    }

    @Override
    public String m_7912_() {
        return id;
    }
}
