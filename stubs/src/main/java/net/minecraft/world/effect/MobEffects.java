// Stand-in for Minecraft 1.20.1 net.minecraft.world.effect.MobEffects (SRG names): vanilla effects registered under their ids.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL, 5926017);
    public static final MobEffect f_19604_ = register("nausea", MobEffectCategory.HARMFUL, 5578058);
    public static final MobEffect f_19605_ = register("regeneration", MobEffectCategory.BENEFICIAL, 13458603);
    public static final MobEffect f_19610_ = register("blindness", MobEffectCategory.HARMFUL, 2039587);
    public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL, 4738376);
    public static final MobEffect f_19614_ = register("poison", MobEffectCategory.HARMFUL, 5149489);
    public static final MobEffect f_19615_ = register("wither", MobEffectCategory.HARMFUL, 3484199);
    public static final MobEffect f_19617_ = register("absorption", MobEffectCategory.BENEFICIAL, 2445989);
    public static final MobEffect f_19591_ = register("slow_falling", MobEffectCategory.BENEFICIAL, 16773073);

    private static MobEffect register(String id, MobEffectCategory category, int color) {
        // Effects carry only a category and a color, without the attribute modifiers Minecraft
        // gives slowness and weakness.
        MobEffect effect = new MobEffect(category, color);
        BuiltInRegistries.MOB_EFFECT.register(ResourceKey.m_135785_(Registries.MOB_EFFECT, new ResourceLocation(id)), effect);
        return effect;
    }
}
