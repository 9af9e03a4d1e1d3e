// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.player.Player (SRG names): inventory-backed equipment, abilities, cooldowns, messages, attack, tick events.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();
    private final GameProfile gameProfile;
    public final InventoryMenu f_36095_;
    public AbstractContainerMenu f_36096_;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = profile;
        m_20084_(profile.getId());
        m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, yRot, 0.0F);
        f_36095_ = new InventoryMenu(inventory, !level.f_46443_, this);
        f_36096_ = f_36095_;
    }

    public static AttributeSupplier.Builder m_36340_() {
        // Only attack damage, movement speed and entity reach are added; Minecraft's version also
        // adds attack speed and luck, and Forge's adds block reach.
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(ForgeMod.ENTITY_REACH.get());
    }

    public GameProfile m_36316_() { return gameProfile; }
    @Override
    public Component m_7755_() { return Component.m_237113_(gameProfile.getName()); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_36391_(boolean canAlwaysEat) { return abilities.f_35934_ || canAlwaysEat || foodData.m_38721_(); }
    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        foodData.m_38712_(stack.m_41720_(), stack);
        return super.m_5584_(level, stack);
    }
    public boolean m_7500_() { return abilities.f_35937_; }
    public boolean canReach(Entity entity, double padding) {
        double reach = m_21133_(ForgeMod.ENTITY_REACH.get()) + padding;
        return m_20280_(entity) < reach * reach;
    }
    public void m_6885_() {}
    public void m_36321_() {}

    @Override
    public float m_20192_() { return m_6047_() ? 1.27F : 1.62F; }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    /**
     * includeThrowerName is ignored and no pickup delay is set, unlike Minecraft's 40 ticks.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        item.m_20256_(m_20154_().m_82490_(0.3));
        m_9236_().m_7967_(item);
        return item;
    }

    public void m_5661_(Component message, boolean actionBar) { m_213846_(message); }

    @Override
    public void m_213846_(Component message) {
        m_9236_().log.add("message " + gameProfile.getName() + ": " + message.getString());
    }

    /**
     * Only the invulnerable ability counts here, and it blocks every source; Minecraft lets damage
     * that bypasses invulnerability through and also checks the drowning, fall, fire and freeze
     * game rules.
     */
    @Override
    protected boolean isInvulnerableTo(DamageSource source) { return abilities.f_35934_; }

    @Override
    public boolean m_142066_() { return !abilities.f_35934_ && super.m_142066_(); }

    /**
     * Deals the attack damage attribute unchanged; Minecraft's attack also scales it by the attack
     * cooldown and adds enchantment bonus, critical hits, knockback and sweeping.
     */
    public void m_5706_(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        ItemStack weapon = m_21205_();
        if (target.m_6469_(m_9236_().m_269111_().m_269075_(this), (float) m_21133_(Attributes.f_22281_))) {
            m_19970_(this, target);
            m_21335_(target);
            if (target instanceof LivingEntity living && !weapon.m_41619_()) weapon.m_41640_(living, this);
        }
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.m_41518_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public void m_8107_() {
        m_7910_((float) m_21133_(Attributes.f_22279_));
        super.m_8107_();
        if (!m_9236_().f_46443_ && !m_21224_()) {
            for (Entity e : m_9236_().m_45933_(this, m_20191_().m_82400_(1.0))) if (!e.m_213877_()) e.m_6123_(this);
        }
    }

    @Override
    public void m_7023_(Vec3 input) {
        if (!abilities.f_35935_) {
            super.m_7023_(input);
            return;
        }
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_ * 0.91, v.f_82480_ * 0.6, v.f_82481_ * 0.91);
        f_19789_ = 0;
    }
}
