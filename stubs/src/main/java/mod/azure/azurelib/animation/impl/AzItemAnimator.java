// Stand-in for AzureLib mod.azure.azurelib.animation.impl.AzItemAnimator: animator of an item stack.
package mod.azure.azurelib.animation.impl;

import java.util.UUID;
import mod.azure.azurelib.animation.AzAnimator;
import net.minecraft.world.item.ItemStack;

public abstract class AzItemAnimator extends AzAnimator<UUID, ItemStack> {
}
