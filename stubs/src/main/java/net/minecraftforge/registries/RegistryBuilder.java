// Stand-in for Forge net.minecraftforge.registries.RegistryBuilder: settings of a custom registry (none needed here).
package net.minecraftforge.registries;

public class RegistryBuilder<T> {
}
