// Stand-in for Minecraft 1.20.1 net.minecraft.world.effect.MobEffectInstance (SRG names): an effect with amplifier and a duration that ticks down.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
    public static final int f_267494_ = -1;
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(MobEffect effect) {
        this(effect, 0, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    public boolean m_267633_() {
        return duration == f_267494_;
    }

    /**
     * Ignores onExpire and keeps no hidden lower-level effect to fall back to, unlike Minecraft,
     * which restores a hidden effect when this one runs out.
     */
    public boolean m_19552_(LivingEntity entity, Runnable onExpire) {
        if (m_267633_() || duration > 0) {
            if (effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
            if (!m_267633_()) --duration;
        }
        return m_267633_() || duration > 0;
    }

    public String m_19576_() {
        return effect.m_19480_();
    }

    @Override
    public int compareTo(MobEffectInstance o) {
        // Orders by duration only, whereas Minecraft's compareTo weighs ambient and infinite
        // duration first.
        return Integer.compare(duration, o.duration);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MobEffectInstance m && m.effect == effect && m.duration == duration && m.amplifier == amplifier && m.ambient == ambient;
    }

    @Override
    public int hashCode() {
        return (effect.hashCode() * 31 + duration) * 31 + amplifier;
    }

    @Override
    public String toString() {
        return m_19576_() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + (m_267633_() ? "infinite" : String.valueOf(duration));
    }
}
