// Stand-in for Minecraft 1.20.1 net.minecraft.world.food.FoodProperties (SRG names): nutrition, saturation and effects of a food.
package net.minecraft.world.food;

import java.util.Map;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final boolean fastFood;
    private final List<Map.Entry<MobEffectInstance, Float>> effects;

    FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat, boolean fastFood, List<Map.Entry<MobEffectInstance, Float>> effects) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.canAlwaysEat = canAlwaysEat;
        this.fastFood = fastFood;
        this.effects = effects;
    }

    public int m_38744_() {
        return nutrition;
    }

    public float m_38745_() {
        return saturationModifier;
    }

    public boolean m_38747_() {
        return canAlwaysEat;
    }

    public boolean m_38746_() {
        return fastFood;
    }

    public List<Map.Entry<MobEffectInstance, Float>> m_38749_() {
        return effects;
    }

    /**
     * Has no meat flag, unlike Minecraft's builder, and keeps effects as map entries rather than
     * pairs.
     */
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private boolean fastFood;
        private final List<Map.Entry<MobEffectInstance, Float>> effects = new ArrayList<>();

        public FoodProperties.Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public FoodProperties.Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public FoodProperties.Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        public FoodProperties.Builder m_38757_() {
            this.fastFood = true;
            return this;
        }

        public FoodProperties.Builder m_38762_(MobEffectInstance effect, float probability) {
            effects.add(Map.entry(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturationModifier, canAlwaysEat, fastFood, List.copyOf(effects));
        }
    }
}
