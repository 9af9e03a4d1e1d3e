// Stand-in for Legends' suit armour layer: draws each worn suit piece through its suit, inside RenderLayerEvent.Armor and the active abilities' layer hooks.
package com.tihyo.legends.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.armors.LegendsArmorItem;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.client.events.RenderLayerEvent;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;

public class LegendsArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private final LivingEntityRenderer<T, M> renderer;
    private final EntityRendererProvider.Context context;

    public LegendsArmorLayer(LivingEntityRenderer<T, M> renderer, EntityRendererProvider.Context context) {
        super(renderer);
        this.renderer = renderer;
        this.context = context;
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        RenderLayerEvent.Armor.Pre pre = new RenderLayerEvent.Armor.Pre(entity, renderer, pose, buffers, light, partialTick);
        MinecraftForge.EVENT_BUS.post(pre);
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAbilities(entity)) ability.renderArmorLayerPre(pre);
        if (!pre.isCanceled()) {
            for (EquipmentSlot slot : LegendsSuit.ARMOR_SLOTS) {
                LegendsArmorItem item = LegendsSuit.getLegendsArmorItem(entity, slot);
                if (item != null) item.getSuit().renderLayer(context, renderer, entity, entity.m_6844_(slot), slot, pose, buffers, light, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
            }
        }
        RenderLayerEvent.Armor.Post post = new RenderLayerEvent.Armor.Post(entity, renderer, pose, buffers, light, partialTick);
        MinecraftForge.EVENT_BUS.post(post);
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAbilities(entity)) ability.renderArmorLayerPost(post);
    }
}
