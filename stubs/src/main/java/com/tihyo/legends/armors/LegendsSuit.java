// Stand-in for Legends com.tihyo.legends.armors.LegendsSuit: a suit (registry entry) with four armour items, hooks and client models.
package com.tihyo.legends.armors;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.ArmorTextureChangeAbility;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.character.LegendsCharacter;
import com.tihyo.legends.client.gui.bookoflegends.DossierEntry;
import java.awt.Color;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;

public abstract class LegendsSuit extends LegendsCharacter {
    public static final ResourceKey<Registry<LegendsSuit>> LEGENDS_SUITS = ResourceKey.m_135788_(new ResourceLocation("legendsmod", "suits"));
    public static final DeferredRegister<LegendsSuit> SUITS = DeferredRegister.create(LEGENDS_SUITS, "legendsmod");
    public static final Supplier<IForgeRegistry<LegendsSuit>> REGISTRY = SUITS.makeRegistry(RegistryBuilder::new);
    public static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    public static final Map<ResourceLocation, LegendsSuit> BY_ID = new LinkedHashMap<>();
    private static final String[] SUFFIXES = {"helmet", "chestplate", "leggings", "boots"};

    private final ResourceLocation registryName;
    private final Map<EquipmentSlot, LegendsArmorItem> items = new EnumMap<>(EquipmentSlot.class);

    public LegendsSuit(String modid, String name) {
        this.registryName = new ResourceLocation(modid, name);
    }

    public static void registerSuitItems() {
        IForgeRegistry<LegendsSuit> reg;
        try {
            reg = REGISTRY.get();
        } catch (RuntimeException e) {
            return;
        }
        if (reg == null) return;
        for (LegendsSuit suit : new ArrayList<>(reg.getValues())) suit.createItems();
    }

    private void createItems() {
        if (!items.isEmpty() || BY_ID.containsKey(registryName)) return;
        BY_ID.put(registryName, this);
        for (int i = 0; i < 4; i++) {
            LegendsArmorItem item = new LegendsArmorItem(this, ARMOR_SLOTS[i]);
            items.put(ARMOR_SLOTS[i], item);
            ForgeRegistries.ITEMS.register(new ResourceLocation(registryName.m_135827_(), registryName.m_135815_() + "_" + SUFFIXES[i]), item);
        }
        for (LegendsSuit alt : alts()) alt.createItems();
    }

    public static LegendsSuit byId(ResourceLocation id) {
        return BY_ID.get(id);
    }

    public static LegendsArmorItem getLegendsArmorItem(LivingEntity entity, EquipmentSlot slot) {
        return entity.m_6844_(slot).m_41720_() instanceof LegendsArmorItem item ? item : null;
    }

    public static LegendsSuit getSuit(LivingEntity entity) {
        LegendsArmorItem chest = getLegendsArmorItem(entity, EquipmentSlot.CHEST);
        return chest != null && chest.getSuit().hasArmorOn(entity) ? chest.getSuit() : null;
    }

    @Override
    public LegendsSuit getSuit() {
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public LegendsArmorItem getItem(EquipmentSlot slot) {
        return items.get(slot);
    }

    public Item getHelmet() {
        return items.get(EquipmentSlot.HEAD);
    }

    public Item getChestplate() {
        return items.get(EquipmentSlot.CHEST);
    }

    public Item getLegs() {
        return items.get(EquipmentSlot.LEGS);
    }

    public Item getBoots() {
        return items.get(EquipmentSlot.FEET);
    }

    public boolean hasArmorOn(LivingEntity entity) {
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            LegendsArmorItem item = getLegendsArmorItem(entity, slot);
            if (item == null || !item.getSuit().getRegistryName().equals(registryName)) return false;
        }
        return true;
    }

    public abstract String getDisplayName();

    public String getName() {
        return registryName.m_135815_();
    }

    public String getAltName() {
        return null;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    public List<Component> getDescription(ItemStack stack) {
        return new ArrayList<>();
    }

    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        return new ArrayList<>();
    }

    public int getMaxMana(Player player) {
        return 100;
    }

    public int getMaxStamina(Player player) {
        return 100;
    }

    public ArrayList<DossierEntry> getDossierContents(int page) {
        return new ArrayList<>();
    }

    public int getDossierSize() {
        return 1;
    }

    public int getDossierHealth(int level) {
        return 20 + level * 5;
    }

    public void onEquip(Player player, EquipmentSlot slot) {
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
    }

    public void setup(Player player, EquipmentSlot slot) {
    }

    public List<LegendsSuit> alts() {
        return new ArrayList<>();
    }

    public boolean canUseAllWeapons() {
        return true;
    }

    public ArrayList<Item> getProficientWeapons() {
        return new ArrayList<>();
    }

    public float getScale(EquipmentSlot slot) {
        return slot == EquipmentSlot.LEGS ? 0.5F : 1.0F;
    }

    public float getFirstPersonScale(EquipmentSlot slot) {
        return getScale(slot);
    }

    public Color getShinyColor() {
        return new Color(255, 255, 255);
    }

    public String getSuitTexture(Entity entity, EquipmentSlot slot) {
        if (entity instanceof LivingEntity living) {
            for (LegendsAssignableAbility a : LegendsAbilities.getActiveAbilities(living)) {
                if (a instanceof ArmorTextureChangeAbility t) return t.getModelTexture(entity, slot, this);
            }
        }
        return registryName.m_135827_() + ":textures/suits/" + registryName.m_135815_() + "/" + (slot == EquipmentSlot.LEGS ? "layer_1" : "layer_0") + ".png";
    }

    public HumanoidModel getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        return defaultModel;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderLayer(EntityRendererProvider.Context context, LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> entityRenderer, LivingEntity entity, ItemStack stack, EquipmentSlot slot, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        HumanoidModel model = getArmorModel(entity, stack, slot, entityRenderer.m_7200_());
        ((HumanoidModel) entityRenderer.m_7200_()).m_102872_(model);
        model.f_102808_.f_104207_ = model.f_102809_.f_104207_ = slot == EquipmentSlot.HEAD;
        model.f_102810_.f_104207_ = slot == EquipmentSlot.CHEST || slot == EquipmentSlot.LEGS;
        model.f_102811_.f_104207_ = model.f_102812_.f_104207_ = slot == EquipmentSlot.CHEST;
        model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
        model.m_7695_(poseStack, bufferIn.m_6299_(RenderType.m_110431_(new ResourceLocation(getSuitTexture(entity, slot)))), packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
    }
}
