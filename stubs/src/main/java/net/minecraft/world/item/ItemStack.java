// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ItemStack (SRG names): item, count, tag, damage, use hooks.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        // No tag is created here, whereas Minecraft gives a new damageable stack a Damage tag of 0
        // at once, so tag comparisons between fresh and tagless tools can differ.
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    public void m_41774_(int amount) {
        m_41769_(-amount);
    }

    public int m_41741_() {
        return m_41720_().getMaxStackSize(this);
    }

    public boolean m_41753_() {
        return m_41741_() > 1 && !m_41763_();
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    public ItemStack m_255036_(int count) {
        ItemStack copy = m_41777_();
        if (!copy.m_41619_()) copy.m_41764_(count);
        return copy;
    }

    public boolean m_41782_() {
        return !m_41619_() && tag != null && !tag.m_128456_();
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public boolean m_41763_() {
        return !m_41619_() && item.m_41465_() && (tag == null || !tag.m_128471_("Unbreakable"));
    }

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, java.util.function.Consumer<T> onBroken) {
        // Adds the full amount on either side; Minecraft's version returns at once on the client
        // and lets Unbreaking cancel part of the damage.
        if (!m_41763_() || (entity instanceof Player p && p.m_7500_())) return;
        m_41721_(m_41773_() + amount);
        if (m_41773_() >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public Component m_41786_() {
        return m_41720_().m_7626_(this);
    }

    public String m_41778_() {
        return m_41720_().m_5671_(this);
    }

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    public InteractionResult m_41661_(UseOnContext context) {
        return m_41720_().m_6225_(context);
    }

    public void m_41640_(LivingEntity target, Player attacker) {
        m_41720_().m_7579_(this, target, attacker);
    }

    public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
        if (!m_41619_()) m_41720_().m_6883_(this, level, entity, slot, selected);
    }

    public ItemStack m_41671_(Level level, LivingEntity entity) {
        return m_41720_().m_5922_(this, level, entity);
    }

    public int m_41779_() {
        return m_41720_().m_8105_(this);
    }

    public UseAnim m_41780_() {
        return m_41720_().m_6164_(this);
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_());
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return m_41656_(a, b) && (a.m_41619_() && b.m_41619_() || java.util.Objects.equals(a.tag, b.tag));
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }

    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
