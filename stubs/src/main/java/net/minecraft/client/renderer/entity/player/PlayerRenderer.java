// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.player.PlayerRenderer (SRG names): draws a client player (wide or slim) inside RenderPlayerEvent.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tihyo.legends.armors.LegendsArmorItem;
import com.tihyo.legends.client.events.RenderPlayerHandEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final ResourceLocation skin;

    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel<>(context.m_174023_(slim ? EntityModelSet.PLAYER_SLIM : EntityModelSet.PLAYER), slim), 0.5F);
        // The skin is the fixed default for the model width; vanilla's m_5478_ returns the
        // player's own skin texture.
        skin = new ResourceLocation(slim ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
        // Only a held-item layer is added; vanilla also adds armor, arrow, cape, elytra and other
        // layers.
        m_115326_(new ItemInHandLayer<>(this));
    }

    public void m_7392_(AbstractClientPlayer player, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        // Only crouching is copied to the model; vanilla also sets arm poses and part visibility
        // before rendering.
        f_115290_.f_102817_ = player.m_6047_();
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTick, pose, buffers, light))) return;
        super.m_7392_(player, yaw, partialTick, pose, buffers, light);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, partialTick, pose, buffers, light));
    }

    public void m_117770_(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player) {
        f_115290_.f_102608_ = 0.0F;
        f_115290_.f_102817_ = false;
        f_115290_.m_6973_(player, 0, 0, 0, 0, 0);
        f_115290_.f_102811_.f_104203_ = 0.0F;
        f_115290_.f_102811_.m_104301_(pose, buffers.m_6299_(RenderType.m_110446_(m_5478_(player))), light, OverlayTexture.f_118083_);
        f_115290_.f_103375_.f_104203_ = 0.0F;
        f_115290_.f_103375_.m_104301_(pose, buffers.m_6299_(RenderType.m_110473_(m_5478_(player))), light, OverlayTexture.f_118083_);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        if (chest.m_41720_() instanceof LegendsArmorItem item) item.getSuit().renderFirstPersonArm(Minecraft.m_91087_().m_167973_(), this, pose, buffers, light, player, HumanoidArm.RIGHT, chest, item);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerHandEvent.Post(player, this, pose, buffers, light));
    }

    public ResourceLocation m_5478_(AbstractClientPlayer player) {
        return skin;
    }
}
