/*
 * On RenderLayerEvent.Armor.Post, draws two copies of the BLADES_OF_CHAOS item on a player. This
 * happens only when m_21055_ for that item is false and the inventory's m_36063_ finds its default
 * stack. renderPlayerLayers does the checks, and renderBladesOfChaosLayer places the copies
 * mirrored in x and rotation, using one shared BladesOfChaosRenderer.
 */
package org.galnetor.misc.client.events;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.tihyo.legends.client.events.RenderLayerEvent;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.client.renders.items.BladesOfChaosRenderer;
import org.galnetor.misc.items.MiscItems;

@Mod.EventBusSubscriber(modid = "misc", value = Dist.CLIENT)
public class MiscClientEvents {
    /**
     * A single renderer instance serves every player and every frame.
     */
    static BladesOfChaosRenderer azRenderer = new BladesOfChaosRenderer();

    @SubscribeEvent
    public static void renderPlayerLayers(RenderLayerEvent.Armor.Post event){
        LivingEntity livingEntity = event.getLivingEntity();
        if(livingEntity instanceof Player player){
            if(!player.m_21055_(MiscItems.BLADES_OF_CHAOS.get()) &&
                    player.m_150109_().m_36063_(MiscItems.BLADES_OF_CHAOS.get().m_7968_())){
                renderBladesOfChaosLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
            }
        }
    }

    private static void renderBladesOfChaosLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer,
                                                 LivingEntity livingEntity,
                                                 PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTicks) {
        if(renderer != null) {
            // Each copy sits inside its own m_85836_/m_85849_ pair, so its offset, scale and turn
            // don't carry into the second copy or into later rendering.
            poseStack.m_85836_();
            renderer.m_7200_().f_102810_.m_104299_(poseStack);
            // The first copy uses x -0.55, z 0.2, scale 0.4 and -50. The second mirrors it with x
            // 0.55, z 0.25 and 50.
            poseStack.m_85837_(-0.55, -0.2, 0.2);
            poseStack.m_85841_(0.4f,0.4f,0.4f);
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-50));
            // A new ItemStack is built on each call, so nothing from the player's actual stack
            // reaches this render.
            azRenderer.renderByItem(
                    new ItemStack(MiscItems.BLADES_OF_CHAOS.get()),
                    ItemDisplayContext.NONE, poseStack, bufferSource, packedLight);
            poseStack.m_85849_();

            poseStack.m_85836_();
            renderer.m_7200_().f_102810_.m_104299_(poseStack);
            poseStack.m_85837_(0.55, -0.2, 0.25);
            poseStack.m_85841_(0.4f,0.4f,0.4f);
            poseStack.m_252781_(Axis.f_252403_.m_252977_(50));
            azRenderer.renderByItem(
                    new ItemStack(MiscItems.BLADES_OF_CHAOS.get()),
                    ItemDisplayContext.NONE, poseStack, bufferSource, packedLight);
            poseStack.m_85849_();
        }
    }
}
