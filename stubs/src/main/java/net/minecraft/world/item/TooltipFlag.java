// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.TooltipFlag (SRG names): normal or advanced tooltips.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag.Default f_256752_ = new TooltipFlag.Default(false);
    TooltipFlag.Default f_256730_ = new TooltipFlag.Default(true);

    boolean m_7050_();

    record Default(boolean advanced) implements TooltipFlag {
        public boolean m_7050_() {
            return advanced;
        }
    }
}
