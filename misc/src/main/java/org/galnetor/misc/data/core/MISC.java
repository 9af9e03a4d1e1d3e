/*
 * Holds shared constants: the mod id used in resource locations, the display name, version strings
 * and a tooltip translation key.
 */
package org.galnetor.misc.data.core;

public class MISC {
    public static final String MOD_ID = "misc";
    public static final String NAME = "Revenant's Misc";
    public static final String MINECRAFT_VERSION = "@MVERSION@";
    public static final String FORGE_VERSION = "@FVERSION@";
    public static final String PATREON_LOCKED = "tooltip.misc.patreon_locked";
}
