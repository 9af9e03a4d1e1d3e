// Stand-in for Forge net.minecraftforge.api.distmarker.Dist: physical side of the game.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
