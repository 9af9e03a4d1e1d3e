// Stand-in for AzureLib mod.azure.azurelib.animation.cache.AzIdentityRegistry: items whose stacks get their own animator.
package mod.azure.azurelib.animation.cache;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.world.item.Item;

public final class AzIdentityRegistry {
    private static final Set<Item> IDENTITIES = ConcurrentHashMap.newKeySet();

    public static void register(Item first, Item... rest) {
        IDENTITIES.add(first);
        IDENTITIES.addAll(java.util.List.of(rest));
    }

    public static boolean hasIdentity(Item item) {
        return IDENTITIES.contains(item);
    }
}
