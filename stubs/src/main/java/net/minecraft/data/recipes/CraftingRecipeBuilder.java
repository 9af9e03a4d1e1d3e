// Stand-in for Minecraft 1.20.1 net.minecraft.data.recipes.CraftingRecipeBuilder (SRG names): shared result, criteria, group and advancement of recipe builders.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class CraftingRecipeBuilder implements RecipeBuilder {
    protected final RecipeCategory category;
    protected final Item result;
    protected final int count;
    protected final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    protected String group;

    protected CraftingRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    @Override
    public RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        // A repeated criterion name replaces the earlier entry here, while Minecraft's advancement
        // builder throws on a duplicate criterion.
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public RecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    protected String bookCategory() {
        return switch (category) {
            case BUILDING_BLOCKS -> "building";
            case TOOLS, COMBAT -> "equipment";
            case REDSTONE -> "redstone";
            default -> "misc";
        };
    }

    protected JsonObject resultJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", BuiltInRegistries.ITEM.m_7981_(result).toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }

    protected abstract void validate(ResourceLocation id);

    protected abstract JsonObject recipeJson();

    @Override
    public void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        validate(id);
        JsonObject recipe = recipeJson();
        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + category.m_247710_() + "/" + id.m_135815_());
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        JsonObject crits = new JsonObject();
        JsonArray names = new JsonArray();
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", id.toString());
        unlocked.add("conditions", conditions);
        crits.add("has_the_recipe", unlocked);
        criteria.forEach((name, c) -> {
            JsonObject crit = new JsonObject();
            crit.addProperty("trigger", c.m_7294_().toString());
            crit.add("conditions", c.m_7683_());
            crits.add(name, crit);
            names.add(name);
        });
        names.add("has_the_recipe");
        advancement.add("criteria", crits);
        JsonArray requirements = new JsonArray();
        requirements.add(names);
        advancement.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        advancement.add("rewards", rewards);
        advancement.addProperty("sends_telemetry_event", false);
        // The finished recipe reports no RecipeSerializer type, which Minecraft's FinishedRecipe
        // also exposes; here the type appears only in the JSON.
        output.accept(new FinishedRecipe() {
            public JsonObject m_125966_() {
                return recipe;
            }

            public ResourceLocation m_6445_() {
                return id;
            }

            public JsonObject m_5860_() {
                return advancement;
            }

            public ResourceLocation m_6448_() {
                return advancementId;
            }
        });
    }
}
