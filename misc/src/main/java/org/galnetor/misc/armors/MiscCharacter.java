/*
 * Base for this mod's suits; it fixes the LegendsSuit namespace to "misc" so subclasses pass only
 * their own name.
 */
package org.galnetor.misc.armors;

import com.tihyo.legends.armors.LegendsSuit;

public abstract class MiscCharacter extends LegendsSuit {

    public MiscCharacter(String name) {
        super("misc",name);
    }
}
