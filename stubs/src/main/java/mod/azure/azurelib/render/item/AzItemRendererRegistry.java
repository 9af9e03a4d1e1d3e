// Stand-in for AzureLib mod.azure.azurelib.render.item.AzItemRendererRegistry: the item renderer made for each registered item.
package mod.azure.azurelib.render.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public final class AzItemRendererRegistry {
    private static final Map<Item, Function<Item, AzItemRenderer>> PROVIDERS = new ConcurrentHashMap<>();
    private static final Map<Item, AzItemRenderer> RENDERERS = new ConcurrentHashMap<>();

    public static void register(Item item, Supplier<AzItemRenderer> renderer) {
        register(item, i -> renderer.get());
    }

    public static void register(Item item, Function<Item, AzItemRenderer> renderer) {
        PROVIDERS.put(item, renderer);
        RENDERERS.remove(item);
    }

    public static AzItemRenderer getOrNull(Item item) {
        Function<Item, AzItemRenderer> provider = PROVIDERS.get(item);
        return provider == null ? null : RENDERERS.computeIfAbsent(item, provider);
    }
}
