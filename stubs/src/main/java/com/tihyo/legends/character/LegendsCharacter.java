// Stand-in for Legends com.tihyo.legends.character.LegendsCharacter: what a player is playing as.
package com.tihyo.legends.character;

import com.tihyo.legends.armors.LegendsSuit;

public abstract class LegendsCharacter {
    public abstract LegendsSuit getSuit();
}
