// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction (SRG names): builders of functions with conditions.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    /**
     * Unlike Minecraft's builder, which builds a function object, this one only produces JSON from
     * the supplied body plus its conditions.
     */
    public static class Builder<T extends LootItemConditionalFunction.Builder<T>> implements LootItemFunction.Builder, ConditionUserBuilder<T> {
        private final Supplier<JsonObject> body;
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        Builder(Supplier<JsonObject> body) {
            this.body = body;
        }

        @SuppressWarnings("unchecked")
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return (T) this;
        }

        public JsonObject toJson() {
            JsonObject json = body.get();
            LootItemCondition.addJson(json, conditions);
            return json;
        }
    }

    @SuppressWarnings("rawtypes")
    static LootItemConditionalFunction.Builder<?> simple(Supplier<JsonObject> body) {
        return new LootItemConditionalFunction.Builder(body);
    }
}
