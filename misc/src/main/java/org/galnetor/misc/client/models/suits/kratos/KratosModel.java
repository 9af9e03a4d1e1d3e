/*
 * Humanoid suit model for the kratos layer, built on the shared legends humanoid model. It can be
 * built from a root part passed in, or from the part the client's model set bakes for
 * LAYER_LOCATION. In both cases each part that fails the m_171326_ check is given a cube
 * deformation of the requested size. renderArm copies the pose from another model before it draws
 * one arm.
 */
package org.galnetor.misc.client.models.suits.kratos;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.tihyo.legends.client.models.LegendsHumanoidModel;
import com.tihyo.legends.client.renders.ILegendsModelPart;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class KratosModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("misc", "kratos"), "main");

    public KratosModel(LivingEntity entity, float size)
    {
        // The root comes from the client's entity model set, looked up by LAYER_LOCATION; the
        // entity argument plays no part in building it.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    public KratosModel(ModelPart root, float size) {
        super(root, RenderType::m_110470_);
        // The double cast through Object lets the compiler accept a cast between unrelated types;
        // it only works at runtime if the part object implements ILegendsModelPart. Each part that
        // fails the filter gets a new CubeDeformation built from size.
        root.m_171331_()
                .filter(modelPart -> !modelPart.m_171326_())
                .forEach(part -> ((ILegendsModelPart) (Object) part).setSize(new CubeDeformation(size)));
    }

    public static MeshDefinition createMesh(CubeDeformation cubeDeformation, boolean slim)
    {
        // Delegates to PlayerModel's static mesh builder with the same deformation and slim flag.
        return PlayerModel.m_170825_(cubeDeformation, slim);
    }

    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue
    ){
        // Copying from the passed model first makes the arm drawn below take that model's current
        // pose.
        copyPropertiesFrom(model);
        // RIGHT draws one arm part and any other side draws the other, both with
        // OverlayTexture.f_118083_ and an alpha of 1.
        if(side==HumanoidArm.RIGHT)
            f_102811_.m_104306_(poseStack, buffer,  packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
        else
            f_102812_.m_104306_(poseStack, buffer,  packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
    }
}
