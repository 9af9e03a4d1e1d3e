/*
 * Registers the mod's particle providers, and draws a red outline pass over nearby entities while
 * MiscAbilities.RAGE_OF_THE_TITANS is active for Minecraft.m_91087_().f_91074_. renderPlayerPost
 * handles players other than that one, and renderLivingPost handles non-player living entities.
 * Both follow the same steps: check the ability and the 15-unit range, lazily create the shared
 * OutlineBufferSource, set its colour, then render the entity a second time into that buffer. The
 * static isInsideRageGodsRendering flag is shared by both handlers and keeps that nested render
 * from starting another pass.
 */
package org.galnetor.misc.client.events;

import com.tihyo.legends.utils.EntityHelper;
import com.tihyo.legends.utils.MixinHooks;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OutlineBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.client.particle.MiscParticles;
import org.galnetor.misc.client.particle.custom.HadesParticles;
import org.galnetor.misc.particle.custom.BloodParticles;
import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "misc", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiscClientBusEvents {
    @NotNull
    private final Minecraft mc;

    public MiscClientBusEvents(@NotNull Minecraft mc) {
        this.mc = mc;
    }

    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event)
    {
        // registerSpriteSet pairs each particle type with its provider constructor, which receives
        // the sprite set for that type.
        event.registerSpriteSet(MiscParticles.HADES.get(), HadesParticles.Provider::new);
        event.registerSpriteSet(MiscParticles.BLOOD_PARTICLES.get(),
                BloodParticles.Provider::new);
    }

    @SubscribeEvent
    public void renderPlayerPost(RenderPlayerEvent.Post event){
        // The whole pass is skipped when f_91074_ is null, when a nested outline render is already
        // running, or when the ability is inactive for it.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideRageGodsRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, MiscAbilities.RAGE_OF_THE_TITANS.get())) {
            // The entity that f_91074_ refers to is never outlined by this handler; only other
            // players are.
            boolean shouldOutline = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = 15;
            // The range is written to MixinHooks.glowingRange before the distance check, so it is
            // set even when nothing gets outlined.
            MixinHooks.glowingRange = range;
            if (dist > range)
                shouldOutline = false;

            if (shouldOutline) {
                int color = 0xFF0000;

                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                // The buffer is created on first use and reused afterwards by both handlers. It
                // wraps the buffer source from m_91269_().m_110104_().
                if (bufferRageGods == null) {
                    bufferRageGods = new OutlineBufferSource(
                            Minecraft.m_91087_().m_91269_().m_110104_());
                }
                // Splitting 0xFF0000 into channels gives r = 255, g = 0 and b = 0.
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;

                // Alpha grows with distance inside the range. At dist 6 it is 6/15*50 = 20, at
                // dist 15 it reaches 50, and at dist 0 it is 0.
                int alpha = (int) (dist > range? 50 : (dist/range)*50);

                bufferRageGods.m_109929_(r, g, b, alpha);

                float yaw = Mth.m_14179_(
                        event.getPartialTick(),
                        event.getEntity().f_19859_,
                        event.getEntity().m_146908_());
                // The flag stays true for the nested render below. If either handler is reached
                // again during it, the check at the top returns without drawing. The flag is
                // cleared only after m_83947_(false) runs.
                isInsideRageGodsRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(
                        event.getEntity(),
                        yaw,
                        event.getPartialTick(),
                        event.getPoseStack(),
                        bufferRageGods,
                        renderManager.m_114394_(event.getEntity(), event.getPartialTick()));

                Minecraft.m_91087_().m_91385_()
                        .m_83947_(false);

                isInsideRageGodsRendering = false;
            }
        }
    }

    @SubscribeEvent
    public void renderLivingPre(RenderLivingEvent.Pre<?, ?> event){
    }

    @SubscribeEvent
    public void renderLivingPost(RenderLivingEvent.Post<?, ?> event) {
        LivingEntity entity = event.getEntity();
        // Unlike renderPlayerPost, this handler also requires mc.f_91074_, from the Minecraft
        // instance given to the constructor, to be non-null.
        if(mc.f_91074_ != null && Minecraft.m_91087_().f_91074_ != null && !isInsideRageGodsRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, MiscAbilities.RAGE_OF_THE_TITANS.get())) {
            // Players are excluded here, because renderPlayerPost covers them.
            boolean shouldOutline = !(entity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(entity);
            double range = 15;
            MixinHooks.glowingRange = range;
            if (dist > range)
                shouldOutline = false;

            if (shouldOutline) {

                int color = 0xFF0000;

                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferRageGods == null) {
                    bufferRageGods = new OutlineBufferSource(
                            Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;

                int alpha = (int) (dist > range? 50 : (dist/range)*50);

                bufferRageGods.m_109929_(r, g, b, alpha);

                float yaw = Mth.m_14179_(
                        event.getPartialTick(),
                        entity.f_19859_,
                        entity.m_146908_());
                isInsideRageGodsRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(entity);
                entityrenderer.m_7392_(
                        entity,
                        yaw,
                        event.getPartialTick(),
                        event.getPoseStack(),
                        bufferRageGods,
                        renderManager.m_114394_(entity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_()
                        .m_83947_(false);

                isInsideRageGodsRendering = false;
            }
        }
    }

    @Nullable
    private static OutlineBufferSource bufferRageGods;
    /**
     * The flag is package-private, so other classes in this package can read or set it. Within
     * this class it is true only between the two assignments inside each handler.
     */
    static boolean isInsideRageGodsRendering;
}
