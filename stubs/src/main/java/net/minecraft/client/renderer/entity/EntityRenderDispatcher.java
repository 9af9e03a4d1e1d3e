// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.EntityRenderDispatcher (SRG names): builds the renderers from the providers and finds one per entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;

public class EntityRenderDispatcher {
    public Map<EntityType<?>, EntityRenderer<?>> f_114362_ = Map.of();
    private Map<String, EntityRenderer<? extends Player>> playerRenderers = Map.of();
    private EntityRenderer<LivingEntity> humanoid;
    private final Minecraft minecraft;
    private boolean loaded;

    public EntityRenderDispatcher(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void reload() {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, minecraft.m_91291_(), minecraft.m_167973_());
        f_114362_ = EntityRenderers.m_174049_(context);
        playerRenderers = EntityRenderers.m_174051_(context);
        humanoid = new LivingEntityRenderer<LivingEntity, HumanoidModel<LivingEntity>>(context, new HumanoidModel<>(context.m_174023_(EntityModelSet.HUMANOID)), 0.5F) {
            public ResourceLocation m_5478_(LivingEntity entity) {
                String path = BuiltInRegistries.ENTITY_TYPE.m_7981_(entity.m_6095_()).m_135815_();
                return new ResourceLocation("textures/entity/" + path + "/" + path + ".png");
            }
        };
        loaded = true;
    }

    public Map<String, EntityRenderer<? extends Player>> getSkinMap() {
        if (!loaded) reload();
        return playerRenderers;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        if (!loaded) reload();
        // Players always get the "default" renderer here, whereas Minecraft chooses by the
        // player's skin model.
        EntityRenderer<?> renderer = entity instanceof AbstractClientPlayer ? playerRenderers.get("default") : f_114362_.get(entity.m_6095_());
        // Living entities with no registered renderer fall back to a generic humanoid model here;
        // Minecraft has no such fallback.
        if (renderer == null && entity instanceof LivingEntity) renderer = humanoid;
        return (EntityRenderer<? super T>) renderer;
    }

    /**
     * Light is only sky 15 at or above the heightmap top, else 0, with block light always 0, so
     * standing in the open gives 15 << 20 = 15728640; Minecraft reads the level's light engine.
     */
    public <E extends Entity> int m_114394_(E entity, float partialTick) {
        int top = entity.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, Mth.m_14107_(entity.m_20185_()), Mth.m_14107_(entity.m_20189_()));
        int sky = entity.m_20186_() >= top ? 15 : 0;
        return sky << 20;
    }

    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer == null) return;
        pose.m_85836_();
        pose.m_85837_(x, y, z);
        renderer.m_7392_(entity, yaw, partialTick, pose, buffers, light);
        pose.m_85849_();
    }
}
