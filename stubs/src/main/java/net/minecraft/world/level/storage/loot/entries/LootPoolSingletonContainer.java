// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer (SRG names): a weighted entry that makes items.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected final int f_79675_;
    protected final int f_79676_;
    protected final List<LootItemFunction> f_79677_;

    protected LootPoolSingletonContainer(JsonObject json, List<LootItemCondition> conditions) {
        super(conditions);
        this.f_79675_ = json.has("weight") ? json.get("weight").getAsInt() : 1;
        this.f_79676_ = json.has("quality") ? json.get("quality").getAsInt() : 0;
        this.f_79677_ = LootItemFunction.listFromJson(json);
    }

    protected abstract void m_6948_(Consumer<ItemStack> output, LootContext context);

    public void createItemStack(Consumer<ItemStack> output, LootContext context) {
        m_6948_(stack -> {
            for (LootItemFunction f : f_79677_) stack = f.apply(stack, context);
            output.accept(stack);
        }, context);
    }

    public int weight(float luck) {
        return Math.max((int) Math.floor(f_79675_ + f_79676_ * luck), 0);
    }

    public List<LootPoolSingletonContainer> expand(LootContext context) {
        return m_79639_(context) ? List.of(this) : List.of();
    }

    public abstract static class Builder<T extends LootPoolSingletonContainer.Builder<T>> extends LootPoolEntryContainer.Builder<T> implements FunctionUserBuilder<T> {
        private int weight = 1;
        private int quality;
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();

        protected abstract JsonObject entryJson();

        public T m_79078_(LootItemFunction.Builder function) {
            functions.add(function);
            return m_6897_();
        }

        public T m_79707_(int weight) {
            this.weight = weight;
            return m_6897_();
        }

        public T m_79711_(int quality) {
            this.quality = quality;
            return m_6897_();
        }

        protected JsonObject body() {
            JsonObject json = entryJson();
            if (weight != 1) json.addProperty("weight", weight);
            if (quality != 0) json.addProperty("quality", quality);
            LootItemFunction.addJson(json, functions);
            return json;
        }
    }
}
