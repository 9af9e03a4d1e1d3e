// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer (SRG names): a pool entry with conditions, read from JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    protected final List<LootItemCondition> f_79636_;

    protected LootPoolEntryContainer(List<LootItemCondition> conditions) {
        this.f_79636_ = conditions;
    }

    protected final boolean m_79639_(LootContext context) {
        return f_79636_.stream().allMatch(c -> c.test(context));
    }

    public abstract List<LootPoolSingletonContainer> expand(LootContext context);

    public static LootPoolEntryContainer fromJson(JsonObject json) {
        String type = new ResourceLocation(json.get("type").getAsString()).toString();
        List<LootItemCondition> conditions = LootItemCondition.listFromJson(json);
        switch (type) {
            // Empty entries become a LootItem that yields the fallback item; Minecraft's empty
            // entry yields no stack.
            case "minecraft:item", "minecraft:empty":
                return new LootItem(json, conditions);
            case "minecraft:alternatives": {
                List<LootPoolEntryContainer> children = new ArrayList<>();
                for (JsonElement e : json.getAsJsonArray("children")) children.add(fromJson(e.getAsJsonObject()));
                return new AlternativesEntry(children, conditions);
            }
            default:
                // Minecraft also parses tag, loot_table, dynamic, group and sequence entries;
                // these throw here.
                throw new IllegalArgumentException("Unsupported loot entry " + type);
        }
    }

    public abstract static class Builder<T extends LootPoolEntryContainer.Builder<T>> implements ConditionUserBuilder<T> {
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        protected abstract T m_6897_();

        protected abstract JsonObject body();

        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return m_6897_();
        }

        public AlternativesEntry.Builder m_7170_(LootPoolEntryContainer.Builder<?> other) {
            return AlternativesEntry.m_79395_(this, other);
        }

        public JsonObject toJson() {
            JsonObject json = body();
            LootItemCondition.addJson(json, conditions);
            return json;
        }

        /**
         * Round-trips through JSON, unlike Minecraft's builders, which construct the entry
         * directly.
         */
        public LootPoolEntryContainer m_7512_() {
            return fromJson(toJson());
        }
    }
}
