// Stand-in for Legends com.tihyo.legends.data.menu.RadialMenu: the entries of the radial menu being built.
package com.tihyo.legends.data.menu;

public class RadialMenu {
    private static final MenuItem[] ACTIVE = new MenuItem[8];

    public static MenuItem[] getActiveArray() {
        return ACTIVE;
    }
}
