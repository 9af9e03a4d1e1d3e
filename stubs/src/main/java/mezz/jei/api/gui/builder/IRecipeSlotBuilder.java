// Stand-in for JEI mezz.jei.api.gui.builder.IRecipeSlotBuilder: fills one recipe slot.
package mezz.jei.api.gui.builder;

import java.util.List;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset);

    IRecipeSlotBuilder addItemStack(ItemStack stack);

    IRecipeSlotBuilder addItemStacks(List<ItemStack> stacks);

    IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback callback);
}
