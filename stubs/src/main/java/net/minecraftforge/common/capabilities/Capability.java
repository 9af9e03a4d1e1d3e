// Stand-in for Forge net.minecraftforge.common.capabilities.Capability: a capability identity, one per interface name.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;
    boolean registered;

    Capability(String name) {
        this.name = name;
    }

    public boolean isRegistered() {
        return registered;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
