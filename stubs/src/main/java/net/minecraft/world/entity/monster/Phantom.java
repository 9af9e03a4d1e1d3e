// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.monster.Phantom: a flying hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.level.Level;

public class Phantom extends FlyingMob implements Enemy {
    public Phantom(EntityType<? extends Phantom> type, Level level) { super(type, level); }
}
