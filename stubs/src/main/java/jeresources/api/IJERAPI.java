// Stand-in for JER jeresources.api.IJERAPI: JER's API handed to mods (mob registry and world).
package jeresources.api;

import net.minecraft.world.level.Level;

public interface IJERAPI {
    IMobRegistry getMobRegistry();

    Level getLevel();
}
