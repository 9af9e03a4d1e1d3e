// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder (SRG names): builders that take functions.
package net.minecraft.world.level.storage.loot.functions;

public interface FunctionUserBuilder<T extends FunctionUserBuilder<T>> {
    T m_79078_(LootItemFunction.Builder function);
}
