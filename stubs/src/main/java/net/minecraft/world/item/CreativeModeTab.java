// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.CreativeModeTab (SRG names): a creative tab and its content output.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public interface Output {
        void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility);

        default void m_246342_(ItemStack stack) {
            m_246267_(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        default void m_246326_(ItemLike item) {
            m_246342_(new ItemStack(item));
        }
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
    }
}
