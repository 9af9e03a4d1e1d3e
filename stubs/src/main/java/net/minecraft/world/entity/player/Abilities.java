// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.player.Abilities (SRG names): a player's flags (invulnerable, flying, may fly, instant build).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_;
    public boolean f_35935_;
    public boolean f_35936_;
    public boolean f_35937_;
}
