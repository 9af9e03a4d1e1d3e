// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.entries.LootItem (SRG names): an entry that yields one item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem extends LootPoolSingletonContainer {
    final Item f_79564_;

    LootItem(JsonObject json, List<LootItemCondition> conditions) {
        super(json, conditions);
        Item item = json.has("name") ? BuiltInRegistries.ITEM.m_7745_(new ResourceLocation(json.get("name").getAsString())) : null;
        // A missing name falls back to Items.f_41852_ here, where Minecraft's reader throws.
        this.f_79564_ = item == null ? Items.f_41852_ : item;
    }

    protected void m_6948_(Consumer<ItemStack> output, LootContext context) {
        output.accept(new ItemStack(f_79564_));
    }

    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        return new Entry(item);
    }

    static final class Entry extends LootPoolSingletonContainer.Builder<Entry> {
        private final ItemLike item;

        Entry(ItemLike item) {
            this.item = item;
        }

        protected Entry m_6897_() {
            return this;
        }

        protected JsonObject entryJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", BuiltInRegistries.ITEM.m_7981_(item.m_5456_()).toString());
            return json;
        }
    }
}
