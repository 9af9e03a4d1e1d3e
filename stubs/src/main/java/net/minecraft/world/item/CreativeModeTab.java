// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.CreativeModeTab (SRG names, Forge's builder()): a creative tab, its icon and its content output.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, DisplayItemsGenerator displayItemsGenerator) {
        this.displayName = displayName;
        this.iconGenerator = iconGenerator;
        this.displayItemsGenerator = displayItemsGenerator;
    }

    public static CreativeModeTab.Builder builder() {
        return new CreativeModeTab.Builder();
    }

    public Component m_40786_() {
        return displayName;
    }

    public ItemStack m_40787_() {
        return iconGenerator.get();
    }

    public Collection<ItemStack> m_261235_() {
        return displayItems;
    }

    public void m_269498_(CreativeModeTab.ItemDisplayParameters parameters) {
        displayItems.clear();
        // Every stack is kept whatever its visibility; Minecraft adds SEARCH_TAB_ONLY stacks only
        // to the search list, fills that list too, throws when the same stack is added twice, and
        // Forge then posts its tab-contents event.
        displayItemsGenerator.m_257865_(parameters, (stack, visibility) -> displayItems.add(stack));
    }

    public interface Output {
        void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility);

        default void m_246342_(ItemStack stack) {
            m_246267_(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        default void m_246326_(ItemLike item) {
            m_246342_(new ItemStack(item));
        }
    }

    public interface DisplayItemsGenerator {
        void m_257865_(CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output);
    }

    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
    }

    public static class Builder {
        private Component displayName = Component.m_237113_("");
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
        };

        public CreativeModeTab.Builder m_257941_(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public CreativeModeTab.Builder m_257737_(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        public CreativeModeTab.Builder m_257501_(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator);
        }
    }
}
