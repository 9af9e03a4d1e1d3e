// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.LivingEntity (SRG names): health, hurt with events and i-frames, effects, attributes, equipment, travel with gravity.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float lastHurt;
    private float speed;
    private LivingEntity lastHurtByMob, lastHurtMob;
    private int lastHurtByMobTimestamp, lastHurtMobTimestamp;
    private float attackAnim, oAttackAnim;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    protected boolean f_20890_;
    public int f_20919_;
    public float f_20885_;
    public boolean f_20911_;
    public int f_20913_;
    public int f_20916_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    public AttributeMap m_21204_() { return attributes; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public float m_6113_() { return speed; }
    public void m_7910_(float speed) { this.speed = speed; }

    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_21153_(float value) { health = Mth.m_14036_(value, 0.0F, m_21233_()); }
    public void m_5634_(float amount) {
        if (health > 0.0F) m_21153_(health + amount);
    }
    public boolean m_21224_() { return health <= 0.0F; }
    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0.0F; }
    @Override
    public boolean m_6087_() { return !m_213877_(); }
    public RandomSource m_217043_() { return f_19796_; }
    public MobType m_6336_() { return MobType.f_21640_; }
    public boolean m_6040_() { return false; }
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }

    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public void m_6703_(LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = f_19797_;
    }
    public LivingEntity m_21214_() { return lastHurtMob; }
    public int m_21215_() { return lastHurtMobTimestamp; }
    public void m_21335_(Entity target) {
        if (target instanceof LivingEntity living) {
            lastHurtMob = living;
            lastHurtMobTimestamp = f_19797_;
        }
    }

    protected boolean isInvulnerableTo(DamageSource source) { return false; }

    /**
     * Health drops by the hurt event's amount directly; Minecraft also applies armor, resistance,
     * enchantments and absorption, fires LivingDamageEvent and knocks the entity back.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || m_21224_() || m_213877_() || isInvulnerableTo(source)) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        boolean frames = f_19802_ > 10;
        if (frames && amount <= lastHurt) return false;
        float dealt = frames ? amount - lastHurt : amount;
        lastHurt = amount;
        if (!frames) {
            f_19802_ = 20;
            f_20916_ = 10;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, dealt);
        if (!MinecraftForge.EVENT_BUS.post(event) && event.getAmount() > 0.0F) m_21153_(health - event.getAmount());
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living && attacker != this) {
            m_6703_(living);
            living.m_21335_(this);
        }
        if (m_21224_()) {
            SoundEvent death = m_5592_();
            if (death != null) m_5496_(death, 1.0F, 1.0F);
            m_6667_(source);
        } else if (!frames) {
            SoundEvent hurt = m_7975_(source);
            if (hurt != null) m_5496_(hurt, 1.0F, 1.0F);
        }
        return true;
    }

    /**
     * Only marks the entity dead; Minecraft also credits the killer, drops loot and broadcasts the
     * death.
     */
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        if (m_213877_() || f_20890_) return;
        f_20890_ = true;
    }

    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }

    public boolean m_7327_(Entity target) {
        m_21335_(target);
        return false;
    }

    public boolean m_142066_() { return m_6084_() && !m_5833_(); }
    public boolean m_6779_(LivingEntity target) { return target.m_142066_(); }
    public boolean m_21040_(LivingEntity target, TargetingConditions conditions) { return conditions.m_26885_(this, target); }

    /**
     * Sight is blocked by any non-air block met at quarter-block steps along the eye-to-eye line;
     * Minecraft ray-traces collision shapes, so blocks without a collision shape do not block it.
     */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != m_9236_()) return false;
        Vec3 from = m_146892_(), to = other.m_146892_();
        double dist = to.m_82554_(from);
        if (dist > 128.0) return false;
        int steps = (int) Math.ceil(dist * 4.0);
        for (int i = 1; i < steps; i++) {
            Vec3 p = from.m_82549_(to.m_82546_(from).m_82490_(i / (double) steps));
            if (isSolid(new BlockPos(Mth.m_14107_(p.f_82479_), Mth.m_14107_(p.f_82480_), Mth.m_14107_(p.f_82481_)))) return false;
        }
        return true;
    }

    public boolean m_7292_(MobEffectInstance instance) { return m_147207_(instance, null); }
    /**
     * A weaker instance is dropped outright; Minecraft keeps a weaker but longer one hidden under
     * the stronger one, and also checks whether the entity can be affected and posts Forge's
     * applicable event.
     */
    public boolean m_147207_(MobEffectInstance instance, Entity source) {
        MobEffect effect = instance.m_19544_();
        MobEffectInstance old = activeEffects.get(effect);
        if (old != null) {
            if (instance.m_19564_() < old.m_19564_() || (instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_())) return false;
            effect.m_6386_(this, attributes, old.m_19564_());
        }
        activeEffects.put(effect, instance);
        effect.m_6385_(this, attributes, instance.m_19564_());
        if (old == null) m_142540_(instance, source);
        else m_141973_(instance, true, source);
        return true;
    }
    protected void m_142540_(MobEffectInstance instance, Entity source) { }
    protected void m_141973_(MobEffectInstance instance, boolean reapply, Entity source) { }
    protected void m_7285_(MobEffectInstance instance) { }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
    public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }
    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance old = activeEffects.remove(effect);
        if (old == null) return false;
        effect.m_6386_(this, attributes, old.m_19564_());
        m_7285_(old);
        return true;
    }
    protected void m_21217_() {
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            if (!instance.m_19552_(this, () -> {}) && activeEffects.get(instance.m_19544_()) == instance) m_21195_(instance.m_19544_());
        }
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public boolean m_21055_(Item item) { return m_21205_().m_150930_(item) || m_21206_().m_150930_(item); }

    public void m_6674_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && stack.m_41720_().onEntitySwing(stack, this)) return;
        f_20913_ = 0;
        f_20911_ = true;
    }
    public float m_21324_(float partial) { return Mth.m_14179_(partial, oAttackAnim, attackAnim); }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        f_20935_ = stack;
        f_20936_ = stack.m_41779_();
        usedHand = hand;
    }
    public boolean m_6117_() { return !f_20935_.m_41619_(); }
    public ItemStack m_21211_() { return f_20935_; }
    public int m_21212_() { return f_20936_; }
    public void m_5810_() {
        f_20935_ = ItemStack.f_41583_;
        f_20936_ = 0;
    }
    protected void m_21329_() {
        if (!m_6117_()) return;
        if (m_21120_(usedHand) != f_20935_) m_5810_();
        else if (--f_20936_ == 0 && !m_9236_().f_46443_) m_8095_();
    }
    protected void m_8095_() {
        if (!m_6117_()) return;
        ItemStack result = f_20935_.m_41671_(m_9236_(), this);
        if (result != f_20935_) m_21008_(usedHand, result);
        m_5810_();
    }
    public ItemStack m_5584_(Level level, ItemStack stack) {
        Item item = stack.m_41720_();
        if (item.m_41472_()) {
            for (Map.Entry<MobEffectInstance, Float> e : item.m_41473_().m_38749_())
                if (!level.f_46443_ && e.getKey() != null && level.f_46441_.m_188501_() < e.getValue()) m_7292_(new MobEffectInstance(e.getKey()));
            if (!(this instanceof Player player) || !player.m_150110_().f_35937_) stack.m_41774_(1);
        }
        return stack;
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        if (f_20916_ > 0) f_20916_--;
        if (!m_9236_().f_46443_) m_21217_();
        oAttackAnim = attackAnim;
        if (f_20911_ && ++f_20913_ >= 6) {
            f_20913_ = 0;
            f_20911_ = false;
        }
        attackAnim = f_20913_ / 6.0F;
        m_21329_();
        m_8107_();
        if (m_21224_() && ++f_20919_ >= 20 && !m_213877_()) m_142687_(RemovalReason.KILLED);
    }

    public void m_8107_() {
        if (!m_21224_() && !m_9236_().f_46443_) m_6140_();
        m_7023_(Vec3.f_82478_);
    }

    protected void m_6140_() {}

    /**
     * The input is not used, and ground friction is fixed at 0.546 rather than taken from the
     * block underfoot as Minecraft does; Minecraft also turns the input into motion and treats
     * water, lava, levitation and slow falling separately.
     */
    public void m_7023_(Vec3 input) {
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 v = m_20184_();
        double friction = m_20096_() ? 0.546 : 0.91;
        double vy = m_20068_() ? v.f_82480_ * 0.98 : (v.f_82480_ - 0.08) * 0.98;
        m_20334_(v.f_82479_ * friction, vy, v.f_82481_ * friction);
    }
}
