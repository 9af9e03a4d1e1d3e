// Stand-in for Forge 47 net.minecraftforge.common.crafting.conditions.IConditionBuilder: recipe condition helpers (none used).
package net.minecraftforge.common.crafting.conditions;

/**
 * Empty here; Forge's interface defines condition helper methods.
 */
public interface IConditionBuilder {
}
