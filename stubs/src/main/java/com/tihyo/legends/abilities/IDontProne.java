// Stand-in for Legends com.tihyo.legends.abilities.IDontProne: marks abilities that are not interrupted by prone.
package com.tihyo.legends.abilities;

public interface IDontProne {
}
