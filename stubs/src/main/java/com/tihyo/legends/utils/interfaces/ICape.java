// Stand-in for Legends com.tihyo.legends.utils.interfaces.ICape: a suit model that wears a cape (texture and offsets).
package com.tihyo.legends.utils.interfaces;

import com.tihyo.legends.utils.Vector2f;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public interface ICape {
    ResourceLocation getCapeTexture(LivingEntity entity);

    default Vector2f getCapeScaleModifier() {
        return new Vector2f(0, 0);
    }

    default float getCapeBackOffset(LivingEntity entity) {
        return 0;
    }

    default float getSideOffset(LivingEntity entity) {
        return 0;
    }
}
