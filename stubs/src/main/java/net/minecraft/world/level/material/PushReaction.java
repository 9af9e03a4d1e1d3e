// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.material.PushReaction: how pistons treat a block.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
