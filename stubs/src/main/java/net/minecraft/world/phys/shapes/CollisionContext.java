// Stand-in for Minecraft 1.20.1 net.minecraft.world.phys.shapes.CollisionContext (SRG names): who asks for a shape.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
