// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.functions.ApplyBonusCount (SRG names): enchantment bonus (e.g. fortune) on counts.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;

public class ApplyBonusCount {
    static LootItemFunction fromJson(JsonObject json) {
        Enchantment enchantment = Enchantments.BY_ID.get(new ResourceLocation(json.get("enchantment").getAsString()));
        String formula = new ResourceLocation(json.get("formula").getAsString()).toString();
        JsonObject p = json.has("parameters") ? json.getAsJsonObject("parameters") : new JsonObject();
        return (ItemStack stack, LootContext context) -> {
            // When the roll has no tool, Minecraft leaves the count unchanged. Here the
            // empty-stack tool gives level 0, so the binomial formula still rolls its extra
            // rounds.
            int level = EnchantmentHelper.m_44843_(enchantment, context.tool());
            RandomSource r = context.m_230907_();
            int count = stack.m_41613_();
            switch (formula) {
                case "minecraft:ore_drops" -> {
                    if (level > 0) count *= Math.max(r.m_188503_(level + 2) - 1, 0) + 1;
                }
                case "minecraft:uniform_bonus_count" -> count += r.m_188503_(p.get("bonusMultiplier").getAsInt() * level + 1);
                case "minecraft:binomial_with_bonus_count" -> {
                    float chance = p.get("probability").getAsFloat();
                    for (int i = 0; i < level + p.get("extra").getAsInt(); i++) if (r.m_188501_() < chance) count++;
                }
                // An unknown formula fails only when the function is applied, whereas Minecraft
                // rejects it while reading the JSON.
                default -> throw new IllegalArgumentException("Unsupported bonus formula " + formula);
            }
            stack.m_41764_(count);
            return stack;
        };
    }

    public static LootItemConditionalFunction.Builder<?> m_79915_(Enchantment enchantment) {
        return LootItemConditionalFunction.simple(() -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:apply_bonus");
            json.addProperty("enchantment", Enchantments.key(enchantment).toString());
            json.addProperty("formula", "minecraft:ore_drops");
            return json;
        });
    }
}
