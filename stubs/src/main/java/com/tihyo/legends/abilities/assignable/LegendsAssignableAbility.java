// Stand-in for Legends com.tihyo.legends.abilities.assignable.LegendsAssignableAbility: a slot ability (MobEffect) with per-entity state.
package com.tihyo.legends.abilities.assignable;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.client.events.RenderLayerEvent;
import com.tihyo.legends.client.events.RenderPlayerHandEvent;
import com.tihyo.legends.client.events.SetupAnimationEvent;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import com.tihyo.legends.sounds.LegendsSounds;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class LegendsAssignableAbility extends MobEffect {
    public static final List<LegendsAssignableAbility> ALL = new ArrayList<>();
    private final String name;
    private final AbilityCategory category;
    private final AbilityType type;
    private final int defaultCost;
    private static final State NONE = new State();
    private final Map<LivingEntity, State> states = new WeakHashMap<>();

    public static class State {
        public boolean active, attack;
        public int tick, prevTick, duration, cooldown, baseCooldown, cost;
        public float damage, range;
        public double distance;
    }

    public LegendsAssignableAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(effectCategory, 0x8080FF);
        this.name = name;
        this.category = category;
        this.type = type;
        this.defaultCost = defaultCost;
        ALL.add(this);
    }

    public LegendsAssignableAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type) {
        this(name, effectCategory, category, type, 0);
    }

    public String getName() {
        return name;
    }

    public AbilityCategory getCategoryType() {
        return category;
    }

    public AbilityType getType() {
        return type;
    }

    public int getDefaultCost() {
        return defaultCost;
    }

    public String getAbilityID() {
        return name;
    }

    public int getAttributeCost(LivingEntity entity) {
        return defaultCost;
    }

    public String getAbbreviatedName() {
        return name.substring(name.indexOf(':') + 1);
    }

    public List<Component> getDescription() {
        return new ArrayList<>();
    }

    public State getState(LivingEntity entity) {
        return states.computeIfAbsent(entity, e -> new State());
    }

    public boolean hasState(LivingEntity entity) {
        return states.containsKey(entity);
    }

    public void copyState(LivingEntity from, LivingEntity to) {
        State s = states.get(from), t = getState(to);
        t.active = s.active;
        t.attack = s.attack;
        t.tick = s.tick;
        t.prevTick = s.prevTick;
        t.duration = s.duration;
        t.cooldown = s.cooldown;
        t.baseCooldown = s.baseCooldown;
        t.cost = s.cost;
        t.damage = s.damage;
        t.range = s.range;
        t.distance = s.distance;
    }

    public void start(LivingEntity entity, int duration, int cost, float damage, int cooldown, float range) {
        State s = getState(entity);
        s.active = true;
        s.tick = 0;
        s.prevTick = 0;
        s.duration = duration;
        s.cost = cost;
        s.damage = damage;
        s.cooldown = Math.max(cooldown, duration);
        s.baseCooldown = cooldown;
        s.range = range;
        s.distance = 0;
        s.attack = false;
    }

    public void advance(LivingEntity entity) {
        State s = states.get(entity);
        if (s == null) return;
        if (s.cooldown > 0) s.cooldown--;
        if (!s.active) return;
        s.prevTick = s.tick;
        s.tick++;
        if (s.tick >= s.duration) resetTicks(entity, true);
    }

    private State peek(LivingEntity entity) {
        return entity == null ? NONE : states.getOrDefault(entity, NONE);
    }

    public boolean isActive(LivingEntity entity) {
        return peek(entity).active;
    }

    public int getCurrentTick(LivingEntity entity) {
        return peek(entity).tick;
    }

    public int getPrevTick(LivingEntity entity) {
        return peek(entity).prevTick;
    }

    public int getDuration(LivingEntity entity) {
        return peek(entity).duration;
    }

    public int getCooldown(LivingEntity entity) {
        return peek(entity).cooldown;
    }

    public float getDamage(LivingEntity entity) {
        return peek(entity).damage;
    }

    public double getRange(LivingEntity entity) {
        return peek(entity).range;
    }

    public double getDistance(LivingEntity entity) {
        return peek(entity).distance;
    }

    public void setDistance(LivingEntity entity, double distance, boolean sync) {
        getState(entity).distance = distance;
    }

    public boolean isAttacking(LivingEntity entity) {
        return peek(entity).attack;
    }

    public void setAttacking(LivingEntity entity, boolean attack) {
        getState(entity).attack = attack;
    }

    public boolean getAttack(LivingEntity entity) {
        return isAttacking(entity);
    }

    public void setAttack(LivingEntity entity, boolean attack, boolean sync) {
        setAttacking(entity, attack);
    }

    public void resetTicks(LivingEntity entity, boolean sync) {
        State s = states.get(entity);
        if (s == null || !s.active) return;
        s.active = false;
        s.cooldown = Math.min(s.cooldown, Math.max(0, s.baseCooldown - s.tick));
        s.tick = 0;
        s.prevTick = 0;
        s.distance = 0;
        onResetAbility(entity);
        SoundEvent end = getEndSound(entity);
        if (end != null) LegendsSounds.playSoundAtEntity(entity, end, 1.0F, 1.0F);
    }

    public void onActivate(Player player, Map<Integer, Boolean> talents) {
        LegendsAbilities.setAbility(player, this, 10, getDefaultCost(), 0, 20, 0);
    }

    public int getKey(Player player) {
        for (Map.Entry<Integer, LegendsPlayerProvider.Slot> e : LegendsPlayerProvider.data(player).slots.entrySet()) if (e.getValue().current() == this) return e.getKey();
        return 0;
    }

    public void onKeyInput(Player player, Map<Integer, Boolean> keys) {
        onKeyInput(player, keys, false);
    }

    public void onKeyInput(Player player, Map<Integer, Boolean> keys, boolean fromWheel) {
        player.m_9236_().log.add(LegendsAbilities.press(player, this));
    }

    public void update(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (!isActive(entity)) return;
        SoundEvent loop = getLoopSound(entity);
        if (loop != null && canPlayLoopSound(entity)) LegendsSounds.playSoundAtEntity(entity, loop, 1.0F, 1.0F);
        execute(entity);
        if (entity.m_9236_().f_46443_) spawnParticles(entity);
    }

    public void execute(LivingEntity entity) {
    }

    public void spawnParticles(LivingEntity entity) {
    }

    public void onHurt(LivingHurtEvent event) {
    }

    public void onPlayerAttack(AttackEntityEvent event) {
    }

    public void onAttackAttempt(Player player) {
    }

    public void onResetAbility(LivingEntity entity) {
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return null;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return null;
    }

    public SoundEvent getLoopSound(LivingEntity entity) {
        return null;
    }

    public boolean canPlayLoopSound(LivingEntity entity) {
        return false;
    }

    public void setupAnimation(SetupAnimationEvent event) {
    }

    public void renderArmorLayerPre(RenderLayerEvent.Armor.Pre event) {
    }

    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
    }

    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
    }

    public void renderHand(RenderHandEvent event, Player player) {
    }
}
