// Stand-in for Legends com.tihyo.legends.abilities.assignable.AbilityType: how an ability runs.
package com.tihyo.legends.abilities.assignable;

public enum AbilityType {
    TIMED, INSTANT, TOGGLE, TOGGLEABLE
}
