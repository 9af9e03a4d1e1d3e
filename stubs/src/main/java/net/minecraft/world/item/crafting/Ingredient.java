// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.crafting.Ingredient (SRG names): a set of accepted items, with its JSON form.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public ItemStack[] m_43908_() {
        return items;
    }

    public boolean test(ItemStack stack) {
        // With no items this is false even for an empty stack; Minecraft's empty ingredient
        // accepts exactly the empty stack.
        return stack != null && Arrays.stream(items).anyMatch(i -> stack.m_150930_(i.m_41720_()));
    }

    public boolean m_43947_() {
        return items.length == 0;
    }

    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (ItemStack stack : items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", BuiltInRegistries.ITEM.m_7981_(stack.m_41720_()).toString());
            array.add(o);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
