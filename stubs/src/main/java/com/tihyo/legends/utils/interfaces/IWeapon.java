// Stand-in for Legends com.tihyo.legends.utils.interfaces.IWeapon: a character's weapon proficiency.
package com.tihyo.legends.utils.interfaces;

import java.util.ArrayList;
import net.minecraft.world.item.Item;

public interface IWeapon {
    boolean canUseAllWeapons();

    ArrayList<Item> getProficientWeapons();
}
