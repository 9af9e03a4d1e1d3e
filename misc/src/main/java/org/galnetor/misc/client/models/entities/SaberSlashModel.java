/*
 * Defines and renders a static saber-slash entity model built from one flat base sheet plus two
 * mirrored fans of thin slash bars. createBodyLayer describes the mesh, the constructor fetches
 * the root part by name from the built tree, and rendering draws that root together with every
 * child. No animation is applied, so the shape never changes with entity state.
 */
package org.galnetor.misc.client.models.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class SaberSlashModel<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("misc", "saber_slash"), "main");
	private final ModelPart SaberSlash;

	public SaberSlashModel(ModelPart root) {
		// This name must equal the part name given in createBodyLayer, or the child lookup fails.
		this.SaberSlash = root.m_171324_("SaberSlash");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root part, offset 24 in y. Its single box is 34 wide, 0 high and 28 deep, which makes it
		// a flat sheet at y = -14.5, the same height at which the Left and Right groups are
		// placed.
		PartDefinition EnergySlash = partdefinition.m_171599_("SaberSlash", CubeListBuilder.m_171558_().m_171514_(-28, 0).m_171488_(-17.0F, -14.5F, -4.75F, 34.0F, 0.0F, 28.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Left and Right are empty grouping parts placed 0.075 to either side of centre and turned
		// by +0.0436 and -0.0436 radians (about 2.5 degrees), so the two fans face opposite ways.
		PartDefinition Left = EnergySlash.m_171599_("Left", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.075F, -14.5F, -6.0F, 0.0F, 0.0436F, 0.0F));

		// Each slash piece is a thin bar hung from a pivot on its group and rotated about the y
		// axis. Bars sharing a pivot differ only by angle, as Slash6, Slash5 and Slash3 do at
		// -0.6109, -0.5236 and -0.3927 radians (35, 30 and 22.5 degrees).
		PartDefinition Slash13_r1 = Left.m_171599_("Slash13_r1", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171480_().m_171488_(-21.775F, -0.925F, -6.75F, 13.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.5334F, 0.0F, -0.7591F, 0.0F, 1.1345F, 0.0F));

		// Holds two boxes: a 15x2x4 bar and a thinner 15x1x3 bar nudged inside it, each with its
		// own texture offset.
		PartDefinition Slash11_r1 = Left.m_171599_("Slash11_r1", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171480_().m_171488_(-11.025F, -0.95F, 0.0F, 15.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(23, 48).m_171480_().m_171488_(-11.275F, -0.475F, 0.5F, 15.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.5334F, 0.0F, -0.7591F, 0.0F, 0.48F, 0.0F));

		PartDefinition Slash6_r1 = Left.m_171599_("Slash6_r1", CubeListBuilder.m_171558_().m_171514_(34, 55).m_171480_().m_171488_(-0.325F, -0.4F, -1.225F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(2, 49).m_171480_().m_171488_(0.325F, -0.45F, -1.275F, 1.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.895F, 0.025F, 6.7857F, 0.0F, -0.6109F, 0.0F));

		PartDefinition Slash5_r1 = Left.m_171599_("Slash5_r1", CubeListBuilder.m_171558_().m_171514_(32, 53).m_171480_().m_171488_(-1.075F, -0.425F, -1.225F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.895F, 0.025F, 6.7857F, 0.0F, -0.5236F, 0.0F));

		PartDefinition Slash3_r1 = Left.m_171599_("Slash3_r1", CubeListBuilder.m_171558_().m_171514_(3, 49).m_171480_().m_171488_(-2.025F, -0.475F, -1.225F, 1.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.895F, 0.025F, 6.7857F, 0.0F, -0.3927F, 0.0F));

		// Right repeats Left's shapes with negated pivot and box x positions and flipped yaw
		// signs; for example, Slash13 spans x from -21.775 to -8.775 and Slash14 spans 8.775 to
		// 21.775. Only Left wraps each box in the extra builder calls before and after it.
		PartDefinition Right = EnergySlash.m_171599_("Right", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.075F, -14.5F, -6.0F, 0.0F, -0.0436F, 0.0F));

		PartDefinition Slash14_r1 = Right.m_171599_("Slash14_r1", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171488_(8.775F, -0.925F, -6.75F, 13.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5334F, 0.0F, -0.7591F, 0.0F, -1.1345F, 0.0F));

		PartDefinition Slash12_r1 = Right.m_171599_("Slash12_r1", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171488_(-3.975F, -0.975F, 0.0F, 15.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(22, 42).m_171488_(-3.725F, -0.5F, 0.5F, 15.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5334F, 0.0F, -0.7591F, 0.0F, -0.48F, 0.0F));

		PartDefinition Slash10_r1 = Right.m_171599_("Slash10_r1", CubeListBuilder.m_171558_().m_171514_(34, 55).m_171488_(-0.675F, -0.4F, -1.225F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(2, 49).m_171488_(-1.325F, -0.45F, -1.275F, 1.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.895F, 0.025F, 6.7857F, 0.0F, 0.6109F, 0.0F));

		PartDefinition Slash9_r1 = Right.m_171599_("Slash9_r1", CubeListBuilder.m_171558_().m_171514_(32, 53).m_171488_(0.075F, -0.425F, -1.225F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.895F, 0.025F, 6.7857F, 0.0F, 0.5236F, 0.0F));

		PartDefinition Slash7_r1 = Right.m_171599_("Slash7_r1", CubeListBuilder.m_171558_().m_171514_(3, 49).m_171488_(1.025F, -0.475F, -1.225F, 1.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.895F, 0.025F, 6.7857F, 0.0F, 0.3927F, 0.0F));

		// The texture offsets above are laid out against this 128 by 128 sheet size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        	// Rendering the root alone is enough because a part draws its children with it,
        	// passing the same light, overlay and colour down.
        	SaberSlash.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
