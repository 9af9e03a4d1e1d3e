// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.SandBlock (SRG names): the sand block class.
package net.minecraft.world.level.block;

public class SandBlock extends Block {
    /**
     * Dust color is dropped, unlike Minecraft.
     */
    public SandBlock(int dustColor, Properties properties) {
        super(properties);
    }
}
