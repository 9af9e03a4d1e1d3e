// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.player.PlayerRenderer (SRG names): draws a client player (wide or slim) inside RenderPlayerEvent.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final ResourceLocation skin;

    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel<>(context.m_174023_(slim ? EntityModelSet.PLAYER_SLIM : EntityModelSet.PLAYER), slim), 0.5F);
        skin = new ResourceLocation(slim ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
    }

    public void m_7392_(AbstractClientPlayer player, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        f_115290_.f_102817_ = player.m_6047_();
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTick, pose, buffers, light))) return;
        super.m_7392_(player, yaw, partialTick, pose, buffers, light);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, partialTick, pose, buffers, light));
    }

    public ResourceLocation m_5478_(AbstractClientPlayer player) {
        return skin;
    }
}
