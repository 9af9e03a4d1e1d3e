/*
 * An item whose only added behaviour is a fixed three-line tooltip, the same for every stack
 * whatever the level or flag.
 */
package org.galnetor.misc.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CompoundVItem extends Item {

    public CompoundVItem(Properties prop) {
        super(prop);
    }

    /**
     * Marked client-only, so this tooltip override exists only on the client distribution.
     */
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The section-sign prefix is a formatting code applied to the rest of the literal text.
        tooltip.add(Component.m_237113_("§9Untested Product"));
        // An empty literal adds a blank spacer line between the two formatted lines.
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§5Combine with a catalyst"));
    }
}
