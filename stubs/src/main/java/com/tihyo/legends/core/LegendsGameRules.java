// Stand-in for Legends com.tihyo.legends.core.LegendsGameRules: Legends' game rules.
package com.tihyo.legends.core;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class LegendsGameRules {
    public static final GameRules.Key<GameRules.BooleanValue> disableAbilityGrief = GameRules.m_46189_("disableAbilityGrief", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));

    public static boolean isEnabled(Level level, GameRules.Key<GameRules.BooleanValue> rule) {
        return level.m_46469_().m_46207_(rule);
    }
}
