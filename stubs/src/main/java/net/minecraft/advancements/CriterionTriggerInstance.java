// Stand-in for Minecraft 1.20.1 net.minecraft.advancements.CriterionTriggerInstance (SRG names): an advancement criterion with its JSON conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();

    JsonObject m_7683_();
}
