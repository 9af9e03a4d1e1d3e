/*
 * Defines a layered armor model for living entities, with an optional cape supplied through ICape.
 * The static createBodyLayer builds a mesh in which extra cubes and small rotated children hang
 * under the six humanoid roots named head, body, right_arm, left_arm, right_leg and left_leg. The
 * ModelPart constructor expects a root holding those same six names: it inflates each part the
 * filter keeps, then stores the six children for m_7695_ to draw. Posing goes through the
 * inherited f_1028xx parts, either in m_6973_ or in copyPropertiesFrom, which renderArm calls
 * before it draws a single arm.
 */
package org.galnetor.misc.client.models.suits;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.tihyo.legends.client.models.LegendsHumanoidModel;
import com.tihyo.legends.client.renders.ILegendsModelPart;
import com.tihyo.legends.utils.interfaces.ICape;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

public class HomelanderTVV2Model<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
	/**
	 * Key for this mesh, under the "modid" namespace with the layer name "main"; the Entity
	 * constructor fetches the part tree by this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("modid", "homelander_tv_v2"), "main");
	/**
	 * One texture under the "misc" namespace, handed out by getCapeTexture for every entity.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("misc","textures/suits/homelander_tv_v2/cape.png");
	/**
	 * These six fields hold the named children taken from the root passed to the constructor, and
	 * m_7695_ draws them in declaration order.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	public HomelanderTVV2Model(Entity entity, float size) {
		// Fetches the part tree for LAYER_LOCATION through the Minecraft singleton and hands it,
		// with the same size, to the ModelPart constructor.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
	}

	public HomelanderTVV2Model(ModelPart root, float size) {
		// RenderType::m_110473_ is given to the superclass as its render-type function.
		super(root, RenderType::m_110473_);
		// Inflate every non-empty part by the requested size
		root.m_171331_().filter(p -> !p.m_171326_()).forEach(p -> {
			((ILegendsModelPart)(Object)p).setSize(new CubeDeformation(size));
		});
		// Each lookup uses the exact child name created in createBodyLayer, so renaming a root
		// there means changing the string here too.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Starts from the base humanoid mesh from HumanoidModel.m_170681_ and fills each of the six
	 * roots with one named child ("Head", "Body" and so on). Extra detail cubes and rotated
	 * sub-children then hang under those children. Left-side cubes are wrapped in m_171480_() ...
	 * m_171555_(false), so that mirroring flag stays on only for the cubes between the two calls.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head gets two cubes with the same six numbers, at UV offsets (0, 0) and (32, 0); the
		// second has a CubeDeformation of 0.5, so it is the larger of the two.
		partdefinition.m_171597_("head").m_171599_("Head",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The Body variable keeps this child so the belt, ab, pec and tape pieces below can attach
		// to it rather than to the root.
		PartDefinition Body = partdefinition.m_171597_("body").m_171599_("Body",
				CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 70).m_171488_(2.3F, 0.3F, -2.775F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 70).m_171480_().m_171488_(-3.575F, 4.3F, -2.775F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(15, 60).m_171488_(-0.5F, 10.75F, -2.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(31, 60).m_171488_(-1.0F, 9.95F, -2.5F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Belt pieces come in left and right pairs whose offsets differ only in the sign of x (2
		// and -2) and of the last argument (-0.0436 and 0.0436). Belt2 and Belt1 repeat the
		// pattern with ±0.1309.
		Body.m_171599_("Belt4_r1", CubeListBuilder.m_171558_().m_171514_(21, 57).m_171480_()
						.m_171488_(-0.775F, -1.2F, 0.075F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, 11.5F, -2.5F, 0.0F, 0.0F, -0.0436F));

		Body.m_171599_("Belt3_r1", CubeListBuilder.m_171558_().m_171514_(21, 57)
						.m_171488_(-2.225F, -1.2F, 0.075F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 11.5F, -2.5F, 0.0F, 0.0F, 0.0436F));

		Body.m_171599_("Belt2_r1", CubeListBuilder.m_171558_().m_171514_(20, 62).m_171480_()
						.m_171488_(-1.75F, -1.0F, 0.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, 11.5F, -2.5F, 0.0F, 0.0F, -0.1309F));

		Body.m_171599_("Belt1_r1", CubeListBuilder.m_171558_().m_171514_(20, 62)
						.m_171488_(-2.25F, -1.0F, 0.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 11.5F, -2.5F, 0.0F, 0.0F, 0.1309F));

		// The ab pieces Ab1 to Ab8 pair up the same way: the odd and even members swap the sign of
		// the x offset and of the last two angle arguments. For example Ab8 uses 1.2245, 0.0806,
		// -0.1759 while Ab7 uses -1.2245, -0.0806, 0.1759.
		Body.m_171599_("Ab8_r1", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171480_()
						.m_171488_(-1.8F, 0.225F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.2245F, 8.9753F, -1.6246F, -0.0335F, 0.0806F, -0.1759F));

		Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(0, 44)
						.m_171488_(-1.2F, 0.225F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.2245F, 8.9753F, -1.6246F, -0.0335F, -0.0806F, 0.1759F));

		Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171480_()
						.m_171488_(-1.45F, 1.975F, -0.425F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.3F, 6.0F, -1.725F, -0.0152F, 0.0859F, 0.043F));

		Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(0, 40)
						.m_171488_(-1.55F, 1.975F, -0.425F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3F, 6.0F, -1.725F, -0.0152F, -0.0859F, -0.043F));

		Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171480_()
						.m_171488_(-1.9F, 0.225F, -0.475F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.3F, 6.0F, -1.775F, 0.0038F, 0.0872F, 0.262F));

		Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(0, 36)
						.m_171488_(-2.1F, 0.225F, -0.475F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3F, 6.0F, -1.775F, 0.0038F, -0.0872F, -0.262F));

		Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171480_()
						.m_171488_(-1.75F, -1.475F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.3F, 6.0F, -1.825F, -0.0076F, 0.0869F, 0.1306F));

		Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(0, 32)
						.m_171488_(-2.25F, -1.475F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3F, 6.0F, -1.825F, -0.0076F, -0.0869F, -0.1306F));

		// Pec8_r1 and Pec6_r1 each hold two cubes and mirror one another: the offsets are ±1.3069
		// and the last argument is ±0.48.
		Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_()
						.m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));

		Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60)
						.m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

		// The four tape strips share the x offset -3.075 but have no mirrored partner. Three of
		// them turn through differing last arguments (0.685, 0.7723, 0.9905); RedTape3 instead
		// uses only its fourth argument (0.0873).
		Body.m_171599_("RedTape6_r1", CubeListBuilder.m_171558_().m_171514_(4, 77).m_171480_()
						.m_171488_(1.325F, -6.25F, -0.425F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.075F, 4.8F, -2.275F, 0.0F, 0.0F, 0.685F));

		Body.m_171599_("RedTape5_r1", CubeListBuilder.m_171558_().m_171514_(4, 77).m_171480_()
						.m_171488_(0.325F, -4.35F, -0.4F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.075F, 4.8F, -2.275F, 0.0F, 0.0F, 0.7723F));

		Body.m_171599_("RedTape4_r1", CubeListBuilder.m_171558_().m_171514_(0, 70).m_171480_()
						.m_171488_(-0.675F, -6.85F, -0.45F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.075F, 4.8F, -2.275F, 0.0F, 0.0F, 0.9905F));

		Body.m_171599_("RedTape3_r1", CubeListBuilder.m_171558_().m_171514_(0, 77).m_171480_()
						.m_171488_(-0.475F, -0.075F, -0.425F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.075F, 5.3F, -2.35F, 0.0873F, 0.0F, 0.0F));

		// The first cube copies the Body-style main limb box at UV (40, 16). The rest are detail
		// pieces, with two 2×2×2 cubes sharing UV (44, 47) and differing only in their third
		// number (-2.75 and 0.75).
		PartDefinition RightArm = partdefinition.m_171597_("right_arm").m_171599_("RightArm",
				CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(17, 36).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(17, 36).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 34).m_171488_(-3.5F, -1.0F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(41, 40).m_171488_(-3.5F, -2.25F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(44, 47).m_171488_(-3.525F, -2.0F, -2.75F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(45, 44).m_171488_(-4.75F, -2.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(44, 47).m_171488_(-3.525F, -2.0F, 0.75F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Eagles3_r1 sits at zero offset and is only turned by 0.0873; its mirror, Eagles3_r2 on
		// the left arm, uses -0.0873.
		RightArm.m_171599_("Eagles3_r1", CubeListBuilder.m_171558_().m_171514_(43, 42)
						.m_171488_(-4.25F, -2.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// Mirrors the right arm. For example the right cube starting at x -3.5 with width 1
		// becomes 2.5 here, so across the pair the x starts satisfy start_left = -(start_right +
		// width).
		PartDefinition LeftArm = partdefinition.m_171597_("left_arm").m_171599_("LeftArm",
				CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(17, 36).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(17, 36).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(28, 34).m_171480_().m_171488_(2.5F, -1.0F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(17, 36).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(17, 36).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(41, 40).m_171480_().m_171488_(1.5F, -2.25F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(44, 47).m_171480_().m_171488_(1.525F, -2.0F, -2.75F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(45, 44).m_171480_().m_171488_(2.75F, -2.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(44, 47).m_171480_().m_171488_(1.525F, -2.0F, 0.75F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Carries the opposite sign of Eagles3_r1's angle, and its mirroring flag is reset by
		// m_171555_(false).
		LeftArm.m_171599_("Eagles3_r2", CubeListBuilder.m_171558_().m_171514_(43, 42).m_171480_()
						.m_171488_(2.25F, -2.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		// The leg detail cubes use UV offsets from 133 to 142 on the first axis, beyond the usual
		// 64-wide humanoid region; this only works because 150 is passed as the first size in
		// m_171565_.
		PartDefinition RightLeg = partdefinition.m_171597_("right_leg").m_171599_("RightLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(133, 41).m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(142, 39).m_171488_(-1.025F, 6.725F, -2.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Boot1_r1 and Boot2_r1 mirror each other, with ±0.757 in offset and ±0.2618 and ±0.7418
		// in the angle arguments. LeftLeg reuses the same two poses under the names Boot2_r2 and
		// Boot1_r2.
		RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(45, 42)
						.m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

		RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(45, 42)
						.m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

		RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(142, 43)
						.m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));

		// The cube at UV (142, 39) here does not use m_171480_ and sits at x -0.975, where the
		// right leg has -1.025. The two are therefore offset by a mirrored 0.025, not flagged as
		// mirrored.
		PartDefinition LeftLeg = partdefinition.m_171597_("left_leg").m_171599_("LeftLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(142, 39).m_171488_(-0.975F, 6.725F, -2.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Boot6_r2 mirrors Boot6_r1: offset 0.025 against -0.025, last angle -0.7854 against
		// 0.7854.
		LeftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_()
						.m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));

		LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(45, 42).m_171480_()
						.m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

		LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(45, 42).m_171480_()
						.m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

		// The two numbers 150 and 100 go with the mesh into the layer definition, and every UV
		// offset above must fit inside them.
		return LayerDefinition.m_171565_(meshdefinition, 150, 100);
	}

	/**
	 * The superclass pose runs first. For armor stands the inherited parts are then overwritten,
	 * so nothing the superclass set for them survives, except values the branch below does not
	 * assign.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Armor stands drive the parts from their stored pose rotations
		if (entity instanceof ArmorStand armorStand) {
			// Each angle from the armor stand getter is multiplied by PI/180, so a stored 90
			// becomes about 1.5708 and -45 becomes about -0.7854.
			this.f_102808_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31680_().m_123156_());
			this.f_102808_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31680_().m_123157_());
			this.f_102808_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31680_().m_123158_());
			// After its angles are set, f_102808_ also gets the values (0, 1, 0) through
			// m_104227_. f_102814_ and f_102813_ get (±1.9, 11, 0) below, mirrored in x.
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);

			this.f_102810_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31685_().m_123156_());
			this.f_102810_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31685_().m_123157_());
			this.f_102810_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31685_().m_123158_());

			this.f_102812_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31688_().m_123156_());
			this.f_102812_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31688_().m_123157_());
			this.f_102812_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31688_().m_123158_());

			this.f_102811_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31689_().m_123156_());
			this.f_102811_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31689_().m_123157_());
			this.f_102811_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31689_().m_123158_());

			this.f_102814_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31691_().m_123156_());
			this.f_102814_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31691_().m_123157_());
			this.f_102814_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31691_().m_123158_());
			this.f_102814_.m_104227_(1.9f, 11.0F, 0.0F);

			this.f_102813_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31694_().m_123156_());
			this.f_102813_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31694_().m_123157_());
			this.f_102813_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31694_().m_123158_());
			this.f_102813_.m_104227_(-1.9f, 11.0F, 0.0F);

			// Must stay last in the branch: f_102809_ copies f_102808_ only after f_102808_ has
			// its armor stand angles, so moving it earlier would copy the stale superclass pose.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Draws only the six stored child fields, in a fixed order, each with the same light, overlay
	 * and colour. The inherited f_1028xx parts that m_6973_ poses are not drawn directly here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Copies the six scalar fields f_102608_, f_102609_, f_102610_, f_102815_, f_102816_ and
	 * f_102817_ by value. It then copies seven parts from the given model through m_104315_.
	 * f_102809_ is copied separately here, not derived from f_102808_ as in m_6973_.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		this.f_102608_ = model.f_102608_;
		this.f_102609_ = model.f_102609_;
		this.f_102610_ = model.f_102610_;
		this.f_102815_ = model.f_102815_;
		this.f_102816_ = model.f_102816_;
		this.f_102817_ = model.f_102817_;
		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);
		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102811_.m_104315_(model.f_102811_);
		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102813_.m_104315_(model.f_102813_);
		this.f_102814_.m_104315_(model.f_102814_);
	}

	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm arm, PoseStack poseStack, VertexConsumer consumer, int packedLight, HumanoidModel<T> humanoidModel, float red, float green, float blue) {
		// The copy has to come first so the arm drawn below takes the pose of the given
		// humanoidModel rather than whatever this model last held.
		copyPropertiesFrom(humanoidModel);
		// Any value other than HumanoidArm.RIGHT draws f_102812_. The colour parameters are not
		// passed on, and the overlay is always OverlayTexture.f_118083_.
		if (arm == HumanoidArm.RIGHT) {
			this.f_102811_.m_104301_(poseStack, consumer, packedLight, OverlayTexture.f_118083_);
		} else {
			this.f_102812_.m_104301_(poseStack, consumer, packedLight, OverlayTexture.f_118083_);
		}
	}

	/**
	 * Ignores the entity and returns the CAPE field for every caller.
	 */
	public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
		return CAPE;
	}

	/**
	 * A constant -0.01 for every entity.
	 */
	public float getCapeBackOffset(LivingEntity entity) {
		return -0.01f;
	}
}
