// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.entries.AlternativesEntry (SRG names): the first child whose conditions pass.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class AlternativesEntry extends LootPoolEntryContainer {
    private final List<LootPoolEntryContainer> children;

    AlternativesEntry(List<LootPoolEntryContainer> children, List<LootItemCondition> conditions) {
        super(conditions);
        this.children = children;
    }

    public List<LootPoolSingletonContainer> expand(LootContext context) {
        if (!m_79639_(context)) return List.of();
        for (LootPoolEntryContainer child : children) {
            // A child here is chosen as soon as its own conditions pass, and its expansion is
            // returned even if empty. Minecraft instead moves on to the next child when a child
            // expands to nothing, for example a nested alternatives entry with no passing child.
            if (child.m_79639_(context)) return child.expand(context);
        }
        return List.of();
    }

    public static AlternativesEntry.Builder m_79395_(LootPoolEntryContainer.Builder<?>... children) {
        return new AlternativesEntry.Builder(children);
    }

    public static class Builder extends LootPoolEntryContainer.Builder<AlternativesEntry.Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> children = new ArrayList<>();

        public Builder(LootPoolEntryContainer.Builder<?>... children) {
            this.children.addAll(List.of(children));
        }

        protected AlternativesEntry.Builder m_6897_() {
            return this;
        }

        public AlternativesEntry.Builder m_7170_(LootPoolEntryContainer.Builder<?> other) {
            children.add(other);
            return this;
        }

        protected JsonObject body() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:alternatives");
            JsonArray array = new JsonArray();
            children.forEach(c -> array.add(c.toJson()));
            json.add("children", array);
            return json;
        }
    }
}
