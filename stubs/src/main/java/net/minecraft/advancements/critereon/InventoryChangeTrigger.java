// Stand-in for Minecraft 1.20.1 net.minecraft.advancements.critereon.InventoryChangeTrigger (SRG names): the "has items in inventory" criterion.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class InventoryChangeTrigger {
    public record TriggerInstance(List<ResourceLocation> items) implements CriterionTriggerInstance {
        @Override
        public ResourceLocation m_7294_() {
            return new ResourceLocation("inventory_changed");
        }

        /**
         * Writes only "items", with all ids in one predicate; the game's version also writes a
         * player entry.
         */
        @Override
        public JsonObject m_7683_() {
            JsonArray ids = new JsonArray();
            items.forEach(id -> ids.add(id.toString()));
            JsonObject predicate = new JsonObject();
            predicate.add("items", ids);
            JsonArray predicates = new JsonArray();
            predicates.add(predicate);
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            return conditions;
        }
    }
}
