// Stand-in for Minecraft 1.20.1 net.minecraft.world.effect.MobEffect (SRG names): an effect kind with its name and per-tick hooks (regeneration, poison, wither act).
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
    private String descriptionId;

    /**
     * Category and colour are ignored here, while Minecraft's MobEffect stores both and returns
     * them from its getters.
     */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
        if (this == MobEffects.f_19605_) {
            if (entity.m_21223_() < entity.m_21233_()) entity.m_5634_(1.0F);
        } else if (this == MobEffects.f_19614_) {
            if (entity.m_21223_() > 1.0F) entity.m_6469_(entity.m_9236_().m_269111_().m_269425_(), 1.0F);
        } else if (this == MobEffects.f_19615_) {
            entity.m_6469_(entity.m_9236_().m_269111_().m_269251_(), 1.0F);
        }
    }

    public boolean m_6584_(int duration, int amplifier) {
        int interval = this == MobEffects.f_19605_ ? 50 : this == MobEffects.f_19614_ ? 25 : this == MobEffects.f_19615_ ? 40 : 0;
        if (interval == 0) return false;
        interval >>= amplifier;
        return interval <= 0 || duration % interval == 0;
    }

    /**
     * Both attribute hooks are empty, so no modifiers are added or removed, unlike Minecraft.
     */
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
    }

    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
    }

    protected String m_19481_() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.MOB_EFFECT.m_7981_(this);
            descriptionId = id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }

    public String m_19480_() {
        return m_19481_();
    }

    public Component m_19482_() {
        return Component.m_237115_(m_19480_());
    }

}
