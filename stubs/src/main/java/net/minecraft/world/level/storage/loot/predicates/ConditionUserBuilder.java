// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder (SRG names): builders that take conditions.
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T extends ConditionUserBuilder<T>> {
    T m_79080_(LootItemCondition.Builder condition);
}
