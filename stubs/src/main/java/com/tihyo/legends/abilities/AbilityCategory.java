// Stand-in for Legends com.tihyo.legends.abilities.AbilityCategory: what resource an ability draws on.
package com.tihyo.legends.abilities;

public enum AbilityCategory {
    MANA, STAMINA, ULTIMATE, UTILITY, CLASS, SOCIAL, PASSIVE, ARMOR
}
