// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.Item (SRG names) with Forge's IForgeItem hooks: stack size, food, use hooks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ToolAction;

public class Item implements ItemLike {
    /**
     * Forge fills this map as block items register; here it is a plain HashMap, so it holds only
     * what is put in directly.
     */
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    protected final int f_41370_;
    protected final int f_41371_;
    protected final boolean f_41372_;
    protected final Item f_41378_;
    protected final FoodProperties f_41379_;

    public Item(Item.Properties properties) {
        this.f_41370_ = properties.maxStackSize;
        this.f_41371_ = properties.maxDamage;
        this.f_41372_ = properties.fireResistant;
        this.f_41378_ = properties.craftingRemainingItem;
        this.f_41379_ = properties.foodProperties;
    }

    public static Item m_41439_(Block block) {
        return f_41373_.getOrDefault(block, Items.f_41852_);
    }

    public Item m_5456_() {
        return this;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_41472_()) {
            if (!player.m_36391_(f_41379_.m_38747_())) return InteractionResultHolder.m_19100_(stack);
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return m_41472_() ? entity.m_5584_(level, stack) : stack;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public UseAnim m_6164_(ItemStack stack) {
        return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
    }

    public int m_8105_(ItemStack stack) {
        return m_41472_() ? (f_41379_.m_38746_() ? 16 : 32) : 0;
    }

    public int m_41459_() {
        return f_41370_;
    }

    public int m_41462_() {
        return f_41371_;
    }

    public boolean m_41465_() {
        return f_41371_ > 0;
    }

    public boolean m_41475_() {
        return f_41372_;
    }

    public Item m_41469_() {
        return f_41378_;
    }

    public boolean m_41472_() {
        return f_41379_ != null;
    }

    public FoodProperties m_41473_() {
        return f_41379_;
    }

    public String m_5524_() {
        ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(this);
        // Unlike Minecraft, slashes in the path are not turned into dots, and the id is looked up
        // on each call instead of being cached.
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }

    public String m_5671_(ItemStack stack) {
        return m_5524_();
    }

    public Component m_41466_() {
        return Component.m_237115_(m_5524_());
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5671_(stack));
    }

    public int getMaxStackSize(ItemStack stack) {
        return m_41459_();
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return false;
    }

    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        return false;
    }

    public int getEntityLifespan(ItemStack stack, Level level) {
        return 6000;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    public String toString() {
        ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(this);
        return id == null ? super.toString() : id.m_135815_();
    }

    /**
     * These properties have no rarity, feature flags or no-repair setting, unlike Minecraft's.
     */
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        boolean fireResistant;
        Item craftingRemainingItem;
        FoodProperties foodProperties;

        public Item.Properties m_41487_(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = size;
            return this;
        }

        public Item.Properties m_41503_(int damage) {
            maxDamage = damage;
            maxStackSize = 1;
            return this;
        }

        public Item.Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        public Item.Properties m_41495_(Item remainder) {
            craftingRemainingItem = remainder;
            return this;
        }

        public Item.Properties m_41489_(FoodProperties food) {
            foodProperties = food;
            return this;
        }
    }
}
