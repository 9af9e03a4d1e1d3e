// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DeathMessageType (SRG names): how a death message is built.
package net.minecraft.world.damagesource;

import net.minecraft.util.StringRepresentable;

public enum DeathMessageType implements StringRepresentable {
    DEFAULT("default"), FALL_VARIANTS("fall_variants"), INTENTIONAL_GAME_DESIGN("intentional_game_design");

    private final String id;

    DeathMessageType(String id) {
        this.id = id;
    }

    @Override
    public String m_7912_() {
        return id;
    }
}
