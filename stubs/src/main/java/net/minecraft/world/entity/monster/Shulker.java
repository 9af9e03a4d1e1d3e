// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.monster.Shulker: a hostile golem.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.level.Level;

/**
 * No peek, attachment or teleport behaviour here, unlike Minecraft.
 */
public class Shulker extends AbstractGolem implements Enemy {
    public Shulker(EntityType<? extends Shulker> type, Level level) { super(type, level); }
}
