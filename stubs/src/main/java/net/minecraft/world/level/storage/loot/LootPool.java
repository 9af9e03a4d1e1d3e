// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.LootPool (SRG names): rolls, weighted entries, conditions, functions.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;
    private final List<LootItemFunction> functions;
    private final NumberProvider rolls;
    private final NumberProvider bonusRolls;

    LootPool(List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions, List<LootItemFunction> functions, NumberProvider rolls, NumberProvider bonusRolls) {
        this.entries = entries;
        this.conditions = conditions;
        this.functions = functions;
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    public static LootPool fromJson(JsonObject json) {
        List<LootPoolEntryContainer> entries = new ArrayList<>();
        for (JsonElement e : json.getAsJsonArray("entries")) entries.add(LootPoolEntryContainer.fromJson(e.getAsJsonObject()));
        NumberProvider bonus = json.has("bonus_rolls") ? NumberProvider.fromJson(json.get("bonus_rolls")) : ConstantValue.m_165692_(0.0F);
        return new LootPool(entries, LootItemCondition.listFromJson(json), LootItemFunction.listFromJson(json), NumberProvider.fromJson(json.get("rolls")), bonus);
    }

    public void m_79053_(Consumer<ItemStack> output, LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return;
        Consumer<ItemStack> sink = stack -> {
            for (LootItemFunction f : functions) stack = f.apply(stack, context);
            output.accept(stack);
        };
        int n = rolls.m_142688_(context) + (int) Math.floor(bonusRolls.m_142683_(context) * context.m_78945_());
        for (int i = 0; i < n; i++) addRandomItem(sink, context);
    }

    private void addRandomItem(Consumer<ItemStack> sink, LootContext context) {
        List<LootPoolSingletonContainer> candidates = new ArrayList<>();
        int total = 0;
        for (LootPoolEntryContainer entry : entries) {
            for (LootPoolSingletonContainer c : entry.expand(context)) {
                int w = c.weight(context.m_78945_());
                if (w > 0) {
                    candidates.add(c);
                    total += w;
                }
            }
        }
        if (candidates.isEmpty()) return;
        if (candidates.size() == 1) {
            candidates.get(0).createItemStack(sink, context);
            return;
        }
        int pick = context.m_230907_().m_188503_(total);
        for (LootPoolSingletonContainer c : candidates) {
            pick -= c.weight(context.m_78945_());
            if (pick < 0) {
                c.createItemStack(sink, context);
                return;
            }
        }
    }

    public static LootPool.Builder m_79043_() {
        return new LootPool.Builder();
    }

    public static class Builder implements FunctionUserBuilder<LootPool.Builder>, ConditionUserBuilder<LootPool.Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private NumberProvider bonusRolls = ConstantValue.m_165692_(0.0F);

        public LootPool.Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public LootPool.Builder m_165135_(NumberProvider bonusRolls) {
            this.bonusRolls = bonusRolls;
            return this;
        }

        public LootPool.Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry);
            return this;
        }

        public LootPool.Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return this;
        }

        public LootPool.Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(function);
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            json.add("bonus_rolls", bonusRolls.toJson());
            JsonArray array = new JsonArray();
            entries.forEach(e -> array.add(e.toJson()));
            json.add("entries", array);
            LootItemCondition.addJson(json, conditions);
            LootItemFunction.addJson(json, functions);
            return json;
        }

        public LootPool m_79082_() {
            // Minecraft's builder constructs the pool directly, but this stub writes the builder
            // to JSON and parses it back. As a result, every entry, condition and function must
            // survive that round trip through the fromJson readers, and only the types those
            // readers know can be used.
            return LootPool.fromJson(toJson());
        }
    }
}
