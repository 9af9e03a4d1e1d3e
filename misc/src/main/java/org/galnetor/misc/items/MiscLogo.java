/*
 * An item whose properties are fixed inside its no-argument constructor.
 */
package org.galnetor.misc.items;

import net.minecraft.world.item.Item;

public class MiscLogo extends Item {
    public MiscLogo() {
        super(new Properties().m_41487_(1).m_41486_());
    }
}
