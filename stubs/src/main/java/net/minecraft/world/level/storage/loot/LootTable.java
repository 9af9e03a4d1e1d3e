// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.LootTable (SRG names): pools rolled for items; builder with its JSON form.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootTable {
    public static final LootTable f_79105_ = new LootTable(List.of(), List.of());
    private final List<LootPool> pools;
    private final List<LootItemFunction> functions;

    LootTable(List<LootPool> pools, List<LootItemFunction> functions) {
        this.pools = pools;
        this.functions = functions;
    }

    public static LootTable fromJson(JsonObject json) {
        List<LootPool> pools = new ArrayList<>();
        if (json.has("pools")) for (JsonElement e : json.getAsJsonArray("pools")) pools.add(LootPool.fromJson(e.getAsJsonObject()));
        return new LootTable(pools, LootItemFunction.listFromJson(json));
    }

    public List<LootPool> pools() {
        return pools;
    }

    public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
        // Minecraft can draw from a random sequence named for the table; this stub always uses the
        // level's random field.
        LootContext context = new LootContext(params, params.m_287258_().f_46441_);
        ObjectArrayList<ItemStack> out = new ObjectArrayList<>();
        for (LootPool pool : pools) {
            pool.m_79053_(stack -> {
                for (LootItemFunction f : functions) stack = f.apply(stack, context);
                // Minecraft also drops items whose feature flags the level has disabled; this stub
                // keeps every stack and only splits oversized ones.
                while (stack.m_41613_() > stack.m_41741_()) {
                    out.add(stack.m_255036_(stack.m_41741_()));
                    stack.m_41774_(stack.m_41741_());
                }
                if (!stack.m_41619_()) out.add(stack);
            }, context);
        }
        return out;
    }

    public static LootTable.Builder m_79147_() {
        return new LootTable.Builder();
    }

    public static class Builder implements FunctionUserBuilder<LootTable.Builder> {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();

        public LootTable.Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        public LootTable.Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(function);
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            JsonArray array = new JsonArray();
            pools.forEach(p -> array.add(p.toJson()));
            json.add("pools", array);
            LootItemFunction.addJson(json, functions);
            return json;
        }

        public LootTable m_79167_() {
            return LootTable.fromJson(toJson());
        }
    }
}
