/*
 * Builds and animates a client-side suit model for living entities. createMesh lays out a 160 by
 * 160 textured mesh in which extra boxes and angled child pieces wrap the standard humanoid head,
 * body, arms and legs, and a chain of flat hair cards hangs from the head. The constructors
 * resolve the baked root of that mesh, push a size into each part through ILegendsModelPart, and
 * keep handles to six body parts and the hair chain. m_6973_ copies an armor stand's pose when the
 * entity is one, then swings the hair and its two tails from the entity's motion values. m_7695_
 * draws the six body parts, while renderArm first syncs pose from another HumanoidModel through
 * copyPropertiesFrom and then draws one arm.
 */
package org.galnetor.misc.client.models.suits.zero;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.tihyo.legends.client.models.LegendsHumanoidModel;
import com.tihyo.legends.client.renders.ILegendsModelPart;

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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Every method here works on one part tree: the fields are resolved once from the baked root,
 * createMesh must keep the child names those lookups use, and the overrides write rotations onto
 * those same part objects on each call.
 */
public class ZeroModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Key the single-argument constructor passes to the client's model set; the child lookups in
     * the two-argument constructor expect the root found here to carry the names createMesh
     * defines.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("misc", "zero"), "main");

    /**
     * Head, Body and the arm and leg fields are top-level children of the root, while the five
     * hair fields form a chain under Head: Hair, then HairTail and HairTail2 under it, then
     * HairEnd and HairEnd2 under those.
     */
    private final ModelPart Head;
    /**
     * Hair has no boxes of its own; it is a pivot whose first rotation m_6973_ rewrites on each
     * call, so its three flat cards and both tails move with it.
     */
    private final ModelPart Hair;
    /**
     * HairTail2 and HairTail are a left and right pair whose third rotation m_6973_ sets with
     * opposite signs, keeping the spread symmetric.
     */
    private final ModelPart HairTail2;
    private final ModelPart HairEnd2;
    private final ModelPart HairTail;
    private final ModelPart HairEnd;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience form that resolves the root itself, so it only works where the running Minecraft
     * client and its model set can be reached.
     */
    public ZeroModel(float size)
    {
        // Fetches the baked root registered for LAYER_LOCATION and hands it to the two-argument
        // constructor together with the same size.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Takes an already baked root instead of looking one up; size becomes one CubeDeformation per
     * processed part.
     */
    public ZeroModel(ModelPart root, float size) {
        super(root, RenderType::m_110470_);
        // m_171331_ streams parts of the tree; any part for which m_171326_ returns true is
        // skipped, and each other part gets its own new CubeDeformation built from size. The cast
        // through Object lets the compiler accept the cast to ILegendsModelPart; at run time a
        // part that does not implement that interface throws ClassCastException here.
        root.m_171331_()
                .filter(modelPart -> !modelPart.m_171326_())
                .forEach(part -> ((ILegendsModelPart) (Object) part).setSize(new CubeDeformation(size)));

        // These strings are the lower-case child names createMesh gives the root, so renaming a
        // part there needs the same change here.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");

        // The hair lookups walk the nesting createMesh builds: Hair is looked up on Head, each
        // tail on Hair and each end on its tail, so the parent used for each lookup has to match
        // that tree.
        this.Hair = Head.m_171324_("Hair");
        this.HairTail2 = Hair.m_171324_("HairTail2");
        // HairEnd2 is looked up on HairTail2, not on Hair, because createMesh adds it as
        // HairTail2's child.
        this.HairEnd2 = HairTail2.m_171324_("HairEnd2");
        this.HairTail = Hair.m_171324_("HairTail");
        this.HairEnd = HairTail.m_171324_("HairEnd");
    }

    /**
     * Builds the layer definition for the whole suit: a base humanoid mesh, then head, body, arms
     * and legs redefined with extra boxes, each followed by angled child pieces whose pose carries
     * the tilt. Every box here uses a zero CubeDeformation, so any inflation comes only from the
     * size the constructor applies afterwards.
     */
    public static LayerDefinition createMesh()
    {
        // Starts from HumanoidModel's own mesh built with CubeDeformation.f_171458_ and 0; the
        // parts added below reuse the humanoid names head, body, right_arm, left_arm, right_leg
        // and left_leg.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The head keeps its 8 by 8 by 8 box spanning x and z from -4 to 4 and y from -8 to 0,
        // then adds thin plates just outside those faces, such as the 1-deep strip at z -4.75. One
        // builder gives all its boxes the same pose, so each piece that needs its own tilt goes
        // into a separate Helmet_r child below.
        PartDefinition Head = partdefinition.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(0, 0)
                        .m_171488_(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f, new CubeDeformation(0.0f))
                        .m_171514_(45, 51).m_171488_(-4.0f, -8.0f, -4.75f, 8.0f, 3.0f, 1.0f,
                                new CubeDeformation(0.0f))
                        .m_171514_(46, 55)
                        .m_171488_(-3.5f, -8.025f, 3.75f, 7.0f, 8.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171514_(8, 45).m_171488_(-4.0f, -8.5f, -4.0f, 8.0f, 1.0f, 8.0f, new CubeDeformation(0.0f))
                        .m_171514_(17, 52)
                        .m_171488_(-2.0f, -7.75f, -5.225f, 4.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171514_(41, 36).m_171488_(-4.5f, -7.975f, -4.5f, 1.0f, 3.0f, 9.0f, new CubeDeformation(0.0f))
                        .m_171514_(56, 31).m_171480_().m_171488_(3.5f, -4.975f, -1.5f, 1.0f, 5.0f, 6.0f,
                                new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(41, 36).m_171480_().m_171488_(3.5f, -7.975f, -4.5f, 1.0f, 3.0f, 9.0f,
                                new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(56, 31).m_171488_(-4.5f, -4.975f, -1.5f, 1.0f, 5.0f, 6.0f,
                                new CubeDeformation(0.0f)),
                PartPose.m_171419_(0.0f, 0.0f, 0.0f));

        // Helmet_r1 and Helmet_r4 are reflections of each other across x = 0: the pose x changes
        // sign along with the second and third rotation values, and a reflected box of width w at
        // x moves to -x - w, so the width 1 box at -0.9 here sits at -0.1 in Helmet_r4. An edit to
        // one side needs the matching edit on the other.
        Head.m_171599_("Helmet_r1",
                CubeListBuilder.m_171558_().m_171514_(71, 37).m_171480_()
                        .m_171488_(-0.9f, -1.825f, -1.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(101, 38).m_171480_()
                        .m_171488_(-0.4f, -1.825f, -3.75f, 0.0f, 3.0f, 3.0f, new CubeDeformation(0.0f))
                        .m_171555_(false),
                PartPose.m_171423_(5.0f, -3.0f, -1.5f, 0.3949f, 0.1264f, 0.0341f));

        // Helmet_r2 and Helmet_r3 follow the same reflection, 5.3096 against -5.3096 with 0.2069
        // and 0.0683 negated; their boxes have zero width, so they are flat sheets and the box x
        // only changes sign, -0.1057 against 0.1057.
        Head.m_171599_("Helmet_r2",
                CubeListBuilder.m_171558_().m_171514_(100, 40).m_171480_().m_171488_(-0.1057f, -1.4485f, 0.0267f,
                        0.0f, 3.0f, 5.0f, new CubeDeformation(0.0f)).m_171555_(false),
                PartPose.m_171423_(5.3096f, -4.4815f, 1.0877f, 0.4005f, 0.2069f, 0.0683f));

        Head.m_171599_("Helmet_r3",
                CubeListBuilder.m_171558_().m_171514_(100, 40)
                        .m_171488_(0.1057f, -1.4485f, 0.0267f, 0.0f, 3.0f, 5.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-5.3096f, -4.4815f, 1.0877f, 0.4005f, -0.2069f, -0.0683f));

        // Helmet_r4 lists the two boxes of Helmet_r1 in reverse order and without m_171480_() and
        // m_171555_(false), the same split between sides used across this method.
        Head.m_171599_("Helmet_r4",
                CubeListBuilder.m_171558_().m_171514_(101, 38)
                        .m_171488_(0.4f, -1.825f, -3.75f, 0.0f, 3.0f, 3.0f, new CubeDeformation(0.0f))
                        .m_171514_(71, 37).m_171488_(-0.1f, -1.825f, -1.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-5.0f, -3.0f, -1.5f, 0.3949f, -0.1264f, -0.0341f));

        // One wide piece starting at x -5.0 (pose -4.6 plus box -0.4) and running 10 units to 5.0,
        // so it spans past both head faces at ±4; the -0.1745 first rotation tilts it by about 10
        // degrees.
        Head.m_171599_("Helmet_r5",
                CubeListBuilder.m_171558_().m_171514_(91, 27)
                        .m_171488_(-0.4f, -1.5f, -3.0f, 10.0f, 3.0f, 6.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-4.6f, -3.325f, 2.5f, -0.1745f, 0.0f, 0.0f));

        // Two small boxes share one pose, so both take the 0.829 tilt together; the second starts
        // 7.95 units further along x (7.45 against -0.5) and is wrapped in m_171480_() and
        // m_171555_(false) like the other right-hand copies.
        Head.m_171599_("Helmet_r6",
                CubeListBuilder.m_171558_().m_171514_(57, 37)
                        .m_171488_(-0.5f, -1.0f, -0.65f, 1.0f, 2.0f, 2.0f, new CubeDeformation(0.0f))
                        .m_171514_(57, 37).m_171480_()
                        .m_171488_(7.45f, -1.0f, -0.65f, 1.0f, 2.0f, 2.0f, new CubeDeformation(0.0f))
                        .m_171555_(false),
                PartPose.m_171423_(-3.975f, -5.0f, -2.675f, 0.829f, 0.0f, 0.0f));

        // Helmet_r7 and Helmet_r8 are two halves of one front piece, posed at x 1.5 and -1.5 and
        // rolled by 0.48 in opposite directions; the box at -2.2 with width 4 here becomes -1.8 in
        // Helmet_r8 under the -x - w rule.
        Head.m_171599_("Helmet_r7",
                CubeListBuilder.m_171558_().m_171514_(67, 44).m_171480_()
                        .m_171488_(-2.2f, 0.0f, -0.5f, 4.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(71, 60).m_171480_()
                        .m_171488_(-1.2f, -1.0f, -0.525f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171555_(false),
                PartPose.m_171423_(1.5f, -6.0f, -4.725f, 0.0f, 0.0f, -0.48f));

        Head.m_171599_("Helmet_r8",
                CubeListBuilder.m_171558_().m_171514_(71, 60)
                        .m_171488_(-1.8f, -1.0f, -0.5f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171514_(67, 44)
                        .m_171488_(-1.8f, 0.0f, -0.5f, 4.0f, 1.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-1.5f, -6.0f, -4.75f, 0.0f, 0.0f, 0.48f));

        // d_r1 is a single 2 by 2 by 2 box posed at z -6.0479, past the head's front face at -4,
        // and rotated on all three axes; it has no reflected partner.
        Head.m_171599_("d_r1",
                CubeListBuilder.m_171558_().m_171514_(69, 50)
                        .m_171488_(0.05f, -0.425f, -0.275f, 2.0f, 2.0f, 2.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-0.2452f, -5.8605f, -6.0479f, 0.8467f, -0.5991f, -0.552f));

        // Helmet_r9 and Helmet_r10 each carry a 9-deep strip plus a 2-tall tab, posed at x ±2.9429
        // near the head top (y -7.8329) and rolled ±0.8727, about 50 degrees.
        Head.m_171599_("Helmet_r9", CubeListBuilder.m_171558_()
                        .m_171514_(102, 51).m_171488_(-0.675f, -1.525f, 4.425f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171514_(78, 43).m_171488_(-0.675f, -1.525f, -4.5f, 1.0f, 3.0f, 9.0f,
                                new CubeDeformation(0.0f)),
                PartPose.m_171423_(-2.9429f, -7.8329f, -0.7f, 0.0f, 0.0f, -0.8727f));
        Head.m_171599_("Helmet_r10", CubeListBuilder.m_171558_().m_171514_(102, 51)
                                .m_171480_().m_171488_(-0.325f, -1.525f, 4.425f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false).m_171514_(78, 43).m_171480_()
                                .m_171488_(-0.325f, -1.525f, -4.5f, 1.0f, 3.0f, 9.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(2.9429f, -7.8329f, -0.7f, 0.0f, 0.0f, 0.8727f));

        // Helmet_r11 to Helmet_r16 form two three-piece groups at x from about ±4.15 to ±4.90, all
        // rolled by ±0.4363, about 25 degrees; r11, r12 and r13 on the positive side pair with
        // r16, r14 and r15. Their y poses reach -10.0618, above the head box top at -8.
        Head.m_171599_("Helmet_r11", CubeListBuilder.m_171558_().m_171514_(80, 30)
                                .m_171480_().m_171488_(-0.5f, -0.775f, -0.8f, 1.0f, 3.0f, 7.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(4.1516f, -8.4119f, -4.225f, 0.3054f, 0.0f, 0.4363f));

        Head.m_171599_("Helmet_r12", CubeListBuilder.m_171558_().m_171514_(86, 20)
                                .m_171480_().m_171488_(-0.525f, -1.725f, 0.5f, 1.0f, 5.0f, 3.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(4.5952f, -9.4048f, 2.45f, -0.3054f, 0.0f, 0.4363f));

        Head.m_171599_("Helmet_r13", CubeListBuilder.m_171558_().m_171514_(79, 28)
                                .m_171480_().m_171488_(-0.5f, -0.775f, 3.2f, 1.0f, 3.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(4.9016f, -10.0618f, -1.75f, 0.0f, 0.0f, 0.4363f));

        Head.m_171599_("Helmet_r14", CubeListBuilder.m_171558_().m_171514_(86, 20)
                                .m_171488_(-0.475f, -1.725f, 0.5f, 1.0f, 5.0f, 3.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-4.5952f, -9.4048f, 2.45f, -0.3054f, 0.0f, -0.4363f));

        Head.m_171599_("Helmet_r15", CubeListBuilder.m_171558_().m_171514_(79, 28)
                                .m_171488_(-0.5f, -0.775f, 3.2f, 1.0f, 3.0f, 2.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-4.9016f, -10.0618f, -1.75f, 0.0f, 0.0f, -0.4363f));

        Head.m_171599_("Helmet_r16", CubeListBuilder.m_171558_().m_171514_(80, 30)
                                .m_171488_(-0.5f, -0.775f, -0.8f, 1.0f, 3.0f, 7.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-4.1516f, -8.4119f, -4.225f, 0.3054f, 0.0f, -0.4363f));

        // Helmet_r17 and Helmet_r18 show the reflection rule with width 1: box x -0.25 here maps
        // to -(-0.25) - 1 = -0.75 there.
        Head.m_171599_("Helmet_r17", CubeListBuilder.m_171558_().m_171514_(91, 46)
                                .m_171480_().m_171488_(-0.25f, -1.6f, -4.495f, 1.0f, 3.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(3.4602f, -7.5206f, -0.725f, 0.0f, 0.0f, 0.4363f));

        Head.m_171599_("Helmet_r18", CubeListBuilder.m_171558_().m_171514_(91, 46)
                                .m_171488_(-0.75f, -1.6f, -4.5f, 1.0f, 3.0f, 1.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-3.4602f, -7.5206f, -0.725f, 0.0f, 0.0f, -0.4363f));

        // Hair is an empty pivot set 4 units back from the head origin, level with the head's back
        // face at z 4; hanging all hair pieces from it lets m_6973_ lift the whole chain with one
        // rotation.
        PartDefinition Hair = Head.m_171599_("Hair", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0f, 0.0f, 4.0f));

        // The three hair cards have zero depth, so each is a flat sheet 20 or 21 units long;
        // hair_r1 and hair_r2 fan out with ±0.2164 roll and share a 0.1278 first rotation, while
        // hair_r3 uses 0.2182.
        Hair.m_171599_("hair_r1",
                CubeListBuilder.m_171558_().m_171514_(70, 122).m_171480_()
                        .m_171488_(-0.5f, -1.0f, 0.925f, 5.0f, 20.0f, 0.0f, new CubeDeformation(0.0f))
                        .m_171555_(false),
                PartPose.m_171423_(0.0f, 1.0f, -0.75f, 0.1278f, 0.0283f, -0.2164f));

        Hair.m_171599_("hair_r2",
                CubeListBuilder.m_171558_().m_171514_(70, 122).m_171488_(-4.5f, -1.0f, 0.925f, 5.0f, 20.0f, 0.0f,
                        new CubeDeformation(0.0f)),
                PartPose.m_171423_(0.0f, 1.0f, -0.75f, 0.1278f, -0.0283f, 0.2164f));

        // hair_r3 is the centre card, 6 wide from x -3 to 3 and one unit longer than the side
        // cards.
        Hair.m_171599_("hair_r3",
                CubeListBuilder.m_171558_().m_171514_(56, 122)
                        .m_171488_(-3.0f, -1.0f, 1.0f, 6.0f, 21.0f, 0.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(0.0f, 1.0f, -0.75f, 0.2182f, 0.0f, 0.0f));

        // HairTail2 is a 3 by 14 flat card hung from Hair at x 2.2248; its third rotation of
        // -0.4721 is replaced by m_6973_, which sets it between -27 degrees (about -0.4712) and 0.
        PartDefinition HairTail2 =
                Hair.m_171599_("HairTail2", CubeListBuilder.m_171558_().m_171514_(83, 126)
                                .m_171480_().m_171488_(-1.6f, 0.05f, -0.025f, 3.0f, 14.0f, 0.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(2.2248f, -0.9883f, 0.0658f, 0.285f, 0.3436f, -0.4721f));

        // HairEnd2 sits at y 13.8084 on its tail, just short of the card's far edge at 0.05 + 14 =
        // 14.05, so the end piece hinges near the tail's tip and follows every tail rotation; its
        // own -0.7755 first rotation bends it by about -44 degrees.
        PartDefinition HairEnd2 =
                HairTail2.m_171599_("HairEnd2", CubeListBuilder.m_171558_(),
                        PartPose.m_171423_(0.0393f, 13.8084f, -0.0526f, -0.7755f, 0.0192f, -0.2516f));

        // The end card lives only in this child, so the empty HairEnd2 pivot sets the hinge and
        // cube_r1 adds the small 0.0436 extra tilt on top.
        HairEnd2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(55, 145)
                                .m_171480_().m_171488_(-1.625f, -1.0f, 1.0f, 2.0f, 10.0f, 0.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(0.5f, 1.0f, -1.024f, 0.0436f, 0.0f, 0.0f));

        // HairTail is the reflection of HairTail2: x -2.2248 with the second and third rotations
        // negated, and box x -1.4, which is -(-1.6) - 3; m_6973_ sets its third rotation between 0
        // and +27 degrees.
        PartDefinition HairTail =
                Hair.m_171599_("HairTail", CubeListBuilder.m_171558_().m_171514_(83, 126)
                                .m_171488_(-1.4f, 0.05f, -0.025f, 3.0f, 14.0f, 0.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-2.2248f, -0.9883f, 0.0658f, 0.285f, -0.3436f, 0.4721f));

        // Reflection of HairEnd2 and cube_r1, with x and the last two rotations negated; cube_r2's
        // box moves from -1.625 to -0.375 by the -x - w rule with width 2.
        PartDefinition HairEnd =
                HairTail.m_171599_("HairEnd", CubeListBuilder.m_171558_(),
                        PartPose.m_171423_(-0.0393f, 13.8084f, -0.0526f, -0.7755f, -0.0192f, 0.2516f));

        HairEnd.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(55, 145)
                                .m_171488_(-0.375f, -1.0f, 1.0f, 2.0f, 10.0f, 0.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-0.5f, 1.0f, -1.024f, 0.0436f, 0.0f, 0.0f));

        // The body keeps the 8 by 12 by 4 torso box from y 0 to 12 and wraps it with bands and
        // plates; pieces such as the bands at y 5.5 and the belt boxes at y 10.025 to 12 sit a
        // quarter or half unit outside the torso faces at x ±4 and z ±2, e.g. at -4.25 or -2.5.
        PartDefinition Body = partdefinition.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(16, 16)
                        .m_171488_(-4.0f, 0.0f, -2.0f, 8.0f, 12.0f, 4.0f, new CubeDeformation(0.0f)).m_171514_(14, 69)
                        .m_171488_(-4.0f, 5.5f, -3.0f, 8.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)).m_171514_(14, 76)
                        .m_171488_(-4.0f, 0.025f, -2.525f, 2.0f, 6.0f, 1.0f, new CubeDeformation(0.0f)).m_171514_(14, 76)
                        .m_171480_().m_171488_(2.0f, 0.025f, -2.525f, 2.0f, 6.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(22, 76).m_171480_()
                        .m_171488_(-2.0f, 1.0f, -2.5f, 4.0f, 5.0f, 1.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(44, 85).m_171480_()
                        .m_171488_(-4.0f, -0.25f, 1.525f, 8.0f, 6.0f, 1.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(39, 64).m_171480_()
                        .m_171488_(3.25f, -0.275f, -2.5f, 1.0f, 6.0f, 5.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(39, 64)
                        .m_171488_(-4.25f, -0.275f, -2.5f, 1.0f, 6.0f, 5.0f, new CubeDeformation(0.0f))
                        .m_171514_(56, 79)
                        .m_171488_(-4.0f, 10.025f, -2.5f, 2.0f, 2.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171514_(64, 76)
                        .m_171488_(-4.25f, 10.025f, -2.0f, 1.0f, 2.0f, 4.0f, new CubeDeformation(0.0f))
                        .m_171514_(64, 76).m_171480_()
                        .m_171488_(3.25f, 10.025f, -2.0f, 1.0f, 2.0f, 4.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(56, 79).m_171480_()
                        .m_171488_(2.0f, 10.025f, -2.5f, 2.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(56, 79).m_171480_()
                        .m_171488_(2.0f, 10.025f, 1.5f, 2.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(62, 68)
                        .m_171488_(-1.5f, 11.5f, -2.5f, 3.0f, 2.0f, 4.0f, new CubeDeformation(0.0f))
                        .m_171514_(13, 59)
                        .m_171488_(-4.5f, 5.5f, -2.525f, 1.0f, 2.0f, 5.0f, new CubeDeformation(0.0f))
                        .m_171514_(13, 59).m_171480_()
                        .m_171488_(3.5f, 5.5f, -2.525f, 1.0f, 2.0f, 5.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(14, 69)
                        .m_171488_(-4.0f, 5.5f, 2.0f, 8.0f, 2.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171514_(92, 62)
                        .m_171488_(-2.0f, 10.5f, 1.5f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171514_(56, 79)
                        .m_171488_(-4.0f, 10.025f, 1.5f, 2.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171419_(0.0f, 0.0f, 0.0f));

        // chest_r1 to chest_r6 are short angled pieces low on the body, posed at y 10.9886 to 12.5
        // and rolled by ±0.6109 or ±0.6545, about 35 or 37.5 degrees; r1 and r4, r2 and r3, and r6
        // and r5 are reflected pairs with pose x and roll negated.
        Body.m_171599_("chest_r1",
                CubeListBuilder.m_171558_().m_171514_(54, 75)
                        .m_171488_(-1.6f, -1.675f, -0.6f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171514_(54, 75)
                        .m_171488_(-1.6f, -1.675f, -4.5f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-0.5043f, 10.9886f, 2.05f, 0.0f, 0.0f, -0.6545f));

        Body.m_171599_("chest_r2",
                CubeListBuilder.m_171558_().m_171514_(56, 68)
                        .m_171488_(-0.975f, -2.475f, -0.525f, 1.0f, 3.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-1.5f, 12.5f, 2.0f, 0.0f, 0.0f, -0.6109f));

        Body.m_171599_("chest_r3", CubeListBuilder.m_171558_().m_171514_(56, 68)
                                .m_171480_().m_171488_(-0.025f, -2.475f, -0.525f, 1.0f, 3.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(1.5f, 12.5f, 2.0f, 0.0f, 0.0f, 0.6109f));

        Body.m_171599_("chest_r4", CubeListBuilder.m_171558_().m_171514_(54, 75)
                                .m_171480_().m_171488_(0.6f, -1.675f, -0.6f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false).m_171514_(54, 75)
                                .m_171480_().m_171488_(0.6f, -1.675f, -4.5f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(0.5043f, 10.9886f, 2.05f, 0.0f, 0.0f, 0.6545f));

        Body.m_171599_("chest_r5", CubeListBuilder.m_171558_().m_171514_(56, 68)
                                .m_171480_().m_171488_(-0.025f, -2.475f, -0.475f, 1.0f, 3.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(1.0f, 12.5f, -2.0f, 0.0f, 0.0f, 0.6109f));

        Body.m_171599_("chest_r6",
                CubeListBuilder.m_171558_().m_171514_(56, 68)
                        .m_171488_(-0.975f, -2.475f, -0.475f, 1.0f, 3.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-1.0f, 12.5f, -2.0f, 0.0f, 0.0f, -0.6109f));

        // vest_r1 to vest_r6 sit at the top front of the body, at z -2.0 to -2.5528, around the
        // torso's front face at -2; they pair as r1 and r2, r3 and r6, r4 and r5, e.g. box x 0.75
        // with width 3 reflects to -3.75.
        Body.m_171599_("vest_r1", CubeListBuilder.m_171558_().m_171514_(21, 88)
                                .m_171480_().m_171488_(0.75f, -0.5f, -0.5f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(0.5f, 1.5f, -2.4f, 0.0f, 0.0f, 0.6109f));

        Body.m_171599_("vest_r2",
                CubeListBuilder.m_171558_().m_171514_(21, 88)
                        .m_171488_(-3.75f, -0.5f, -0.5f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-0.5f, 1.5f, -2.4f, 0.0f, 0.0f, -0.6109f));

        Body.m_171599_("vest_r3", CubeListBuilder.m_171558_().m_171514_(32, 86)
                                .m_171480_().m_171488_(-1.35f, 0.0f, -0.75f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(1.0f, 0.375f, -2.0f, -0.0573f, 0.2106f, -0.3988f));

        Body.m_171599_("vest_r4", CubeListBuilder.m_171558_().m_171514_(33, 83)
                                .m_171480_().m_171488_(-1.0f, -0.225f, -0.525f, 2.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(3.2556f, -0.0663f, -2.5528f, 0.0353f, 0.0242f, 0.0369f));

        Body.m_171599_("vest_r5",
                CubeListBuilder.m_171558_().m_171514_(33, 83)
                        .m_171488_(-1.0f, -0.225f, -0.525f, 2.0f, 1.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-3.2556f, -0.0663f, -2.5528f, 0.0353f, -0.0242f, -0.0369f));

        Body.m_171599_("vest_r6",
                CubeListBuilder.m_171558_().m_171514_(32, 86)
                        .m_171488_(-1.65f, 0.0f, -0.75f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-1.0f, 0.375f, -2.0f, -0.0573f, -0.2106f, 0.3988f));

        // The right arm keeps its 4 by 12 by 4 box from x -3 to 1 and y -2 to 10, so its pivot at
        // x 0 lies one unit inside the face at x 1; the added boxes wrap it in bands at y 3.25 and
        // 6.25.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm",
                CubeListBuilder.m_171558_().m_171514_(40, 16)
                        .m_171488_(-3.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.0f))
                        .m_171514_(82, 94)
                        .m_171488_(-3.0f, 6.25f, -2.9f, 4.0f, 2.0f, 2.0f, new CubeDeformation(0.0f))
                        .m_171514_(70, 79)
                        .m_171488_(-3.975f, 6.25f, -2.5f, 1.0f, 2.0f, 5.0f, new CubeDeformation(0.0f))
                        .m_171514_(80, 84).m_171488_(0.275f, 6.25f, -2.0f, 1.0f, 2.0f, 4.0f, new CubeDeformation(0.0f))
                        .m_171514_(82, 94)
                        .m_171488_(-3.0f, 6.25f, 0.9f, 4.0f, 2.0f, 2.0f, new CubeDeformation(0.0f))
                        .m_171514_(103, 87).m_171488_(-3.0f, 3.25f, -2.4f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171514_(103, 87).m_171488_(-3.0f, 3.25f, 1.4f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171419_(0.0f, 0.0f, 0.0f));

        // Arm1_r1 to Arm1_r6 cluster at the top of the arm, posed at y between -0.7385 and -1.8609
        // near the box top at -2; each pairs with one of Arm1_r12 down to Arm1_r7 on the left arm,
        // with pose x and the second and third rotations negated.
        RightArm.m_171599_("Arm1_r1",
                CubeListBuilder.m_171558_().m_171514_(126, 51)
                        .m_171488_(-0.575f, -0.425f, -1.5f, 1.0f, 1.0f, 4.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-3.1115f, -1.6618f, -0.5f, 0.0f, 0.0f, 0.3062f));

        RightArm.m_171599_("Arm1_r2", CubeListBuilder.m_171558_().m_171514_(133, 48)
                                .m_171488_(-0.5f, -0.5f, -1.5f, 1.0f, 1.0f, 4.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-2.9206f, -1.8609f, -0.5f, 0.0f, 0.0f, -0.2174f));

        RightArm.m_171599_("Arm1_r3", CubeListBuilder.m_171558_().m_171514_(114, 49)
                                .m_171488_(-1.5f, -0.675f, -2.0f, 2.0f, 1.0f, 4.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-1.09f, -1.7271f, 0.0f, 0.0f, 0.0f, 0.0444f));

        // Arm1_r4 and Arm1_r5 are front and back copies of one 3 by 3 by 1 plate: z ±2.0938 with
        // the first two rotations negated, and box z moved from -0.85 to -0.15 by the same rule
        // applied to depth, -(-0.85) - 1.
        RightArm.m_171599_("Arm1_r4",
                CubeListBuilder.m_171558_().m_171514_(131, 58)
                        .m_171488_(-1.5f, -1.425f, -0.85f, 3.0f, 3.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-1.7478f, -0.7385f, 2.0938f, -0.2238f, 0.2586f, -0.0292f));

        RightArm.m_171599_("Arm1_r5",
                CubeListBuilder.m_171558_().m_171514_(131, 58)
                        .m_171488_(-1.5f, -1.425f, -0.15f, 3.0f, 3.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-1.7478f, -0.7385f, -2.0938f, 0.2238f, -0.2586f, -0.0292f));

        // Arm1_r6 puts three boxes under one -0.0865 roll so they tilt as a unit: two 1-unit studs
        // at z -1.5 and 1.5 and a 4-deep bar spanning z -1.5 to 2.5.
        RightArm.m_171599_("Arm1_r6", CubeListBuilder.m_171558_().m_171514_(124, 50)
                                .m_171488_(-1.025f, 0.4f, -1.5f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171514_(124, 50)
                                .m_171488_(-1.025f, 0.4f, 1.5f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0.0f)).m_171514_(117, 55)
                                .m_171488_(-1.025f, -0.6f, -1.5f, 1.0f, 1.0f, 4.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-2.7567f, -0.7702f, -0.5f, 0.0f, 0.0f, -0.0865f));

        // Most Gauntlet_r pieces are posed near x -3.5 and y 3.2 to 5.3 where the bands wrap the
        // arm; pairs such as r1 and r2, r9 and r10, and r11 and r12 are front and back copies with
        // pose z, two rotations and box z flipped, e.g. 1.3303 with depth 1 becoming -2.3303.
        RightArm.m_171599_("Gauntlet_r1",
                CubeListBuilder.m_171558_().m_171514_(91, 75)
                        .m_171488_(-0.1968f, -1.157f, 1.3303f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-3.5084f, 3.4346f, 0.275f, 0.3453f, -0.101f, -0.1749f));

        RightArm.m_171599_("Gauntlet_r2", CubeListBuilder.m_171558_().m_171514_(91, 75)
                                .m_171488_(-0.1968f, -1.157f, -2.3303f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-3.5084f, 3.4346f, -0.275f, -0.3453f, 0.101f, -0.1749f));

        RightArm.m_171599_("Gauntlet_r3",
                CubeListBuilder.m_171558_().m_171514_(110, 74)
                        .m_171488_(-0.9181f, 0.1095f, -2.5f, 1.0f, 3.0f, 4.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-3.5584f, 3.1846f, 0.5f, 0.0f, 0.0f, -0.3491f));

        RightArm.m_171599_("Gauntlet_r4", CubeListBuilder.m_171558_().m_171514_(106, 66)
                                .m_171488_(-0.675f, -0.5f, -1.5f, 1.0f, 1.0f, 3.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-3.503f, 1.6418f, 0.0f, 0.0f, 0.0f, 0.0436f));

        RightArm.m_171599_("Gauntlet_r5",
                CubeListBuilder.m_171558_().m_171514_(99, 73)
                        .m_171488_(-0.8166f, -1.7846f, -2.0f, 1.0f, 2.0f, 4.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-3.6084f, 3.4346f, 0.0f, 0.0f, 0.0f, -0.0873f));

        // Gauntlet_r6 and Gauntlet_r7 each hold two 2 by 1 by 2 boxes under a ±0.6109 roll, about
        // 35 degrees, r6 posed at x 0.25 and r7 at -2.75.
        RightArm.m_171599_("Gauntlet_r6", CubeListBuilder.m_171558_().m_171514_(97, 82)
                                .m_171480_().m_171488_(-0.8f, -0.5f, -1.0f, 2.0f, 1.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false).m_171514_(97, 82)
                                .m_171480_().m_171488_(-0.8f, -0.5f, -3.7f, 2.0f, 1.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(0.25f, 3.25f, 1.35f, 0.0f, 0.0f, -0.6109f));

        RightArm.m_171599_("Gauntlet_r7", CubeListBuilder.m_171558_().m_171514_(97, 82)
                                .m_171488_(-1.0f, -0.5f, -1.0f, 2.0f, 1.0f, 2.0f, new CubeDeformation(0.0f)).m_171514_(97, 82)
                                .m_171488_(-1.0f, -0.5f, 1.7f, 2.0f, 1.0f, 2.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-2.75f, 3.25f, -1.35f, 0.0f, 0.0f, 0.6109f));

        // Gauntlet_r8 is the 4 by 4 plate posed at x 1.025, just past the arm box's face at x 1,
        // and tilted 0.1745, about 10 degrees.
        RightArm.m_171599_("Gauntlet_r8",
                CubeListBuilder.m_171558_().m_171514_(118, 85)
                        .m_171488_(-0.4f, -2.025f, -2.0f, 1.0f, 4.0f, 4.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(1.025f, 4.25f, 0.0f, 0.0f, 0.0f, 0.1745f));

        RightArm.m_171599_("Gauntlet_r9", CubeListBuilder.m_171558_().m_171514_(90, 79)
                                .m_171488_(-0.2561f, -0.6376f, 0.4169f, 1.0f, 3.0f, 2.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-3.5084f, 3.4346f, 0.275f, -0.2559f, -0.056f, -0.2982f));

        RightArm.m_171599_("Gauntlet_r10", CubeListBuilder.m_171558_().m_171514_(90, 79)
                                .m_171488_(-0.2561f, -0.6376f, -2.4169f, 1.0f, 3.0f, 2.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-3.5084f, 3.4346f, -0.275f, 0.2559f, 0.056f, -0.2982f));

        RightArm.m_171599_("Gauntlet_r11",
                CubeListBuilder.m_171558_().m_171514_(72, 92)
                        .m_171488_(-0.5f, -2.0f, -0.69f, 1.0f, 3.0f, 2.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-3.4f, 5.275f, 0.5f, 0.0159f, 0.3487f, -0.1281f));

        RightArm.m_171599_("Gauntlet_r12", CubeListBuilder.m_171558_().m_171514_(72, 92)
                                .m_171480_().m_171488_(-0.5f, -2.0f, -1.31f, 1.0f, 3.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(-3.4f, 5.275f, -0.5f, -0.0159f, -0.3487f, -0.1281f));

        // Gauntlet_r13 at y 8.825 is the lowest arm piece, above the arm box bottom at 10, turned
        // about -45 degrees (-0.7845) on its second axis.
        RightArm.m_171599_("Gauntlet_r13", CubeListBuilder.m_171558_().m_171514_(93, 88)
                                .m_171488_(-0.5f, -1.0f, -0.5f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-2.65f, 8.825f, 0.0f, -0.0009f, -0.7845f, -0.3078f));

        // The left arm reflects the right one: its base box starts at x -1 with width 4, which is
        // -(-3) - 4, and each box is wrapped in m_171480_() and m_171555_(false).
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16).m_171480_().m_171488_(-1.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.0f)).m_171555_(false).m_171514_(103, 87).m_171480_()
                .m_171488_(-1.0f, 3.25f, 1.4f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0.0f)).m_171555_(false).m_171514_(103, 87).m_171480_()
                .m_171488_(-1.0f, 3.25f, -2.4f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0.0f)).m_171555_(false).m_171514_(82, 94).m_171480_()
                .m_171488_(-1.0f, 6.25f, 0.9f, 4.0f, 2.0f, 2.0f, new CubeDeformation(0.0f)).m_171555_(false).m_171514_(80, 84).m_171480_()
                .m_171488_(-1.275f, 6.25f, -2.0f, 1.0f, 2.0f, 4.0f, new CubeDeformation(0.0f)).m_171555_(false).m_171514_(70, 79).m_171480_()
                .m_171488_(2.975f, 6.25f, -2.5f, 1.0f, 2.0f, 5.0f, new CubeDeformation(0.0f)).m_171555_(false).m_171514_(82, 94).m_171480_()
                .m_171488_(-1.0f, 6.25f, -2.9f, 4.0f, 2.0f, 2.0f, new CubeDeformation(0.0f)).m_171555_(false),
                PartPose.m_171419_(0.0f, 0.0f, 0.0f));

        // Arm1_r7 to Arm1_r12 are the left partners of Arm1_r6 down to Arm1_r1; pose x and the
        // second and third rotations change sign, and box x follows -x - w, e.g. -1.025 with width
        // 1 in Arm1_r6 becomes 0.025 here.
        LeftArm.m_171599_("Arm1_r7",
                CubeListBuilder.m_171558_().m_171514_(117, 55).m_171480_()
                        .m_171488_(0.025f, -0.6f, -1.5f, 1.0f, 1.0f, 4.0f, new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(124, 50).m_171480_()
                        .m_171488_(0.025f, 0.4f, 1.5f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(124, 50).m_171480_()
                        .m_171488_(0.025f, 0.4f, -1.5f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
                        .m_171555_(false),
                PartPose.m_171423_(2.7567f, -0.7702f, -0.5f, 0.0f, 0.0f, 0.0865f));

        LeftArm.m_171599_("Arm1_r8", CubeListBuilder.m_171558_().m_171514_(131, 58)
                                .m_171480_().m_171488_(-1.5f, -1.425f, -0.15f, 3.0f, 3.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(1.7478f, -0.7385f, -2.0938f, 0.2238f, 0.2586f, 0.0292f));

        LeftArm.m_171599_("Arm1_r9", CubeListBuilder.m_171558_().m_171514_(131, 58)
                                .m_171480_().m_171488_(-1.5f, -1.425f, -0.85f, 3.0f, 3.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(1.7478f, -0.7385f, 2.0938f, -0.2238f, -0.2586f, 0.0292f));

        LeftArm.m_171599_("Arm1_r10", CubeListBuilder.m_171558_().m_171514_(114, 49)
                                .m_171480_().m_171488_(-0.5f, -0.675f, -2.0f, 2.0f, 1.0f, 4.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(1.09f, -1.7271f, 0.0f, 0.0f, 0.0f, -0.0444f));

        LeftArm.m_171599_("Arm1_r11", CubeListBuilder.m_171558_().m_171514_(133, 48)
                                .m_171480_().m_171488_(-0.5f, -0.5f, -1.5f, 1.0f, 1.0f, 4.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(2.9206f, -1.8609f, -0.5f, 0.0f, 0.0f, 0.2174f));

        LeftArm.m_171599_("Arm1_r12", CubeListBuilder.m_171558_().m_171514_(126, 51)
                                .m_171480_().m_171488_(-0.425f, -0.425f, -1.5f, 1.0f, 1.0f, 4.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(3.1115f, -1.6618f, -0.5f, 0.0f, 0.0f, -0.3062f));

        // Gauntlet_r14 to Gauntlet_r26 pair with Gauntlet_r13 down to Gauntlet_r1, so each
        // partner's number is 27 minus this one's and its pose x is the negated value; a change to
        // one gauntlet piece needs the matching edit in its partner.
        LeftArm.m_171599_("Gauntlet_r14", CubeListBuilder.m_171558_().m_171514_(93, 88)
                                .m_171480_().m_171488_(-0.5f, -1.0f, -0.5f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(2.65f, 8.825f, 0.0f, -0.0009f, 0.7845f, 0.3078f));

        LeftArm.m_171599_("Gauntlet_r15",
                CubeListBuilder.m_171558_().m_171514_(72, 92)
                        .m_171488_(-0.5f, -2.0f, -1.31f, 1.0f, 3.0f, 2.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(3.4f, 5.275f, -0.5f, -0.0159f, 0.3487f, 0.1281f));

        LeftArm.m_171599_("Gauntlet_r16", CubeListBuilder.m_171558_().m_171514_(72, 92)
                                .m_171480_().m_171488_(-0.5f, -2.0f, -0.69f, 1.0f, 3.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(3.4f, 5.275f, 0.5f, 0.0159f, -0.3487f, 0.1281f));

        LeftArm.m_171599_("Gauntlet_r17", CubeListBuilder.m_171558_().m_171514_(90, 79)
                                .m_171480_().m_171488_(-0.744f, -0.6376f, -2.4169f, 1.0f, 3.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(3.5084f, 3.4346f, -0.275f, 0.2559f, -0.056f, 0.2982f));

        LeftArm.m_171599_("Gauntlet_r18", CubeListBuilder.m_171558_().m_171514_(90, 79)
                                .m_171480_().m_171488_(-0.744f, -0.6376f, 0.4169f, 1.0f, 3.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(3.5084f, 3.4346f, 0.275f, -0.2559f, 0.056f, 0.2982f));

        LeftArm.m_171599_("Gauntlet_r19", CubeListBuilder.m_171558_().m_171514_(118, 85)
                                .m_171480_().m_171488_(-0.6f, -2.025f, -2.0f, 1.0f, 4.0f, 4.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(-1.025f, 4.25f, 0.0f, 0.0f, 0.0f, -0.1745f));

        LeftArm.m_171599_("Gauntlet_r20", CubeListBuilder.m_171558_().m_171514_(97, 82)
                                .m_171480_().m_171488_(-1.0f, -0.5f, -1.0f, 2.0f, 1.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false).m_171514_(97, 82)
                                .m_171480_().m_171488_(-1.0f, -0.5f, -3.7f, 2.0f, 1.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(2.75f, 3.25f, 1.35f, 0.0f, 0.0f, -0.6109f));

        LeftArm.m_171599_("Gauntlet_r21", CubeListBuilder.m_171558_().m_171514_(97, 82)
                                .m_171488_(-1.2f, -0.5f, -1.0f, 2.0f, 1.0f, 2.0f, new CubeDeformation(0.0f)).m_171514_(97, 82)
                                .m_171488_(-1.2f, -0.5f, 1.7f, 2.0f, 1.0f, 2.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-0.25f, 3.25f, -1.35f, 0.0f, 0.0f, 0.6109f));

        LeftArm.m_171599_("Gauntlet_r22",
                CubeListBuilder.m_171558_().m_171514_(99, 73).m_171480_()
                        .m_171488_(-0.1834f, -1.7846f, -2.0f, 1.0f, 2.0f, 4.0f, new CubeDeformation(0.0f))
                        .m_171555_(false),
                PartPose.m_171423_(3.6084f, 3.4346f, 0.0f, 0.0f, 0.0f, 0.0873f));

        LeftArm.m_171599_("Gauntlet_r23",
                CubeListBuilder.m_171558_().m_171514_(106, 66).m_171480_()
                        .m_171488_(-0.325f, -0.5f, -1.5f, 1.0f, 1.0f, 3.0f, new CubeDeformation(0.0f))
                        .m_171555_(false),
                PartPose.m_171423_(3.503f, 1.6418f, 0.0f, 0.0f, 0.0f, -0.0436f));

        LeftArm.m_171599_("Gauntlet_r24", CubeListBuilder.m_171558_().m_171514_(110, 74)
                                .m_171480_().m_171488_(-0.0819f, 0.1095f, -2.5f, 1.0f, 3.0f, 4.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(3.5584f, 3.1846f, 0.5f, 0.0f, 0.0f, 0.3491f));

        LeftArm.m_171599_("Gauntlet_r25", CubeListBuilder.m_171558_().m_171514_(91, 75)
                                .m_171480_().m_171488_(-0.8032f, -1.157f, -2.3303f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(3.5084f, 3.4346f, -0.275f, -0.3453f, -0.101f, 0.1749f));

        LeftArm.m_171599_("Gauntlet_r26", CubeListBuilder.m_171558_().m_171514_(91, 75)
                                .m_171480_().m_171488_(-0.8032f, -1.157f, 1.3303f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(3.5084f, 3.4346f, 0.275f, 0.3453f, 0.101f, 0.1749f));

        // The right leg keeps the 4 by 12 by 4 box from y 0 to 12 with its pivot at the top; bands
        // at y 8.5 to 10.5 and foot pieces from y 10.25 down wrap its lower end, and the piece at
        // y 11.5 with height 1 ends at 12.5, half a unit past the base box.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg",
                CubeListBuilder.m_171558_().m_171514_(0, 16)
                        .m_171488_(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.0f)).m_171514_(90, 120)
                        .m_171488_(-2.75f, 11.25f, -2.75f, 2.0f, 1.0f, 3.0f, new CubeDeformation(0.0f)).m_171514_(90, 127)
                        .m_171488_(-2.5f, 10.25f, 1.25f, 4.0f, 2.0f, 2.0f, new CubeDeformation(0.0f)).m_171514_(91, 113)
                        .m_171488_(-1.5f, 11.5f, -3.25f, 3.0f, 1.0f, 2.0f, new CubeDeformation(0.0f)).m_171514_(90, 120)
                        .m_171480_().m_171488_(0.75f, 11.25f, -2.75f, 2.0f, 1.0f, 3.0f, new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(29, 111)
                        .m_171488_(-2.0f, 8.5f, -2.75f, 4.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)).m_171514_(29, 111)
                        .m_171488_(-2.0f, 8.5f, 1.75f, 4.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)).m_171514_(28, 102)
                        .m_171488_(-2.75f, 8.5f, -2.5f, 1.0f, 2.0f, 5.0f, new CubeDeformation(0.0f)).m_171514_(28, 102)
                        .m_171488_(1.25f, 8.5f, -2.5f, 1.0f, 2.0f, 5.0f, new CubeDeformation(0.0f)),
                PartPose.m_171419_(0.0f, 0.0f, 0.0f));

        // cube_r3 and cube_r4 are side plates posed at x ±2, on the leg box faces, rolled ±0.2182,
        // about 12.5 degrees; cube_r5 and cube_r6 are front and back copies at z ±2.2578 with
        // opposite ±0.1745 pitch.
        RightLeg.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(21, 119)
                                .m_171480_().m_171488_(-0.5f, -2.0f, -2.5f, 1.0f, 3.0f, 5.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(2.0f, 7.5f, 0.0f, 0.0f, 0.0f, 0.2182f));

        RightLeg.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(10, 112)
                                .m_171488_(-0.5f, -2.0f, -2.5f, 1.0f, 3.0f, 5.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-2.0f, 7.5f, 0.0f, 0.0f, 0.0f, -0.2182f));

        RightLeg.m_171599_("cube_r5",
                CubeListBuilder.m_171558_().m_171514_(44, 119)
                        .m_171488_(-0.5f, -1.5f, -0.5f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-1.5f, 7.0353f, 2.2578f, -0.1745f, 0.0f, 0.0f));

        RightLeg.m_171599_("cube_r6",
                CubeListBuilder.m_171558_().m_171514_(44, 119)
                        .m_171488_(-0.5f, -1.5f, -0.5f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-1.5f, 7.0353f, -2.2578f, 0.1745f, 0.0f, 0.0f));

        // Holster_r1 and Holster_r2 are front and back copies at z ∓0.1564; their box z moves from
        // -1.525 to -0.475, which is -(-1.525) - 2 for depth 2.
        RightLeg.m_171599_("Holster_r1",
                CubeListBuilder.m_171558_().m_171514_(136, 68)
                        .m_171488_(-0.675f, -2.225f, -1.525f, 1.0f, 4.0f, 2.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-1.6258f, 3.3112f, -0.1564f, 0.0066f, -0.4293f, -0.1922f));

        RightLeg.m_171599_("Holster_r2", CubeListBuilder.m_171558_().m_171514_(130, 68)
                                .m_171488_(-0.675f, -2.225f, -0.475f, 1.0f, 4.0f, 2.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-1.6258f, 3.3112f, 0.1564f, -0.0066f, 0.4293f, -0.1922f));

        // Holster_r3 and Holster_r4 are posed at x 6.3 and -2.3 with opposite ∓0.1309 roll, about
        // 7.5 degrees.
        RightLeg.m_171599_("Holster_r3", CubeListBuilder.m_171558_().m_171514_(143, 69)
                                .m_171480_().m_171488_(-0.9f, -1.5f, -1.0f, 1.0f, 1.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(6.3f, 2.0f, 0.0f, 0.0f, 0.0f, -0.1309f));

        RightLeg.m_171599_("Holster_r4", CubeListBuilder.m_171558_().m_171514_(143, 69)
                                .m_171488_(-0.1f, -1.5f, -1.0f, 1.0f, 1.0f, 2.0f, new CubeDeformation(0.0f)),
                        PartPose.m_171423_(-2.3f, 2.0f, 0.0f, 0.0f, 0.0f, 0.1309f));

        // The left leg reflects the right one: its base box keeps x -2 with width 4, which maps
        // onto itself under -x - w, while the side bands move, e.g. the right leg's -2.75 with
        // width 1 becomes 1.75 here.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg",
                CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_()
                        .m_171488_(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(90, 127).m_171480_()
                        .m_171488_(-1.5f, 10.25f, 1.25f, 4.0f, 2.0f, 2.0f, new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(91, 113).m_171480_()
                        .m_171488_(-1.5f, 11.5f, -3.25f, 3.0f, 1.0f, 2.0f, new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(90, 120)
                        .m_171488_(-2.75f, 11.25f, -2.75f, 2.0f, 1.0f, 3.0f, new CubeDeformation(0.0f)).m_171514_(90, 120)
                        .m_171480_().m_171488_(0.75f, 11.25f, -2.75f, 2.0f, 1.0f, 3.0f, new CubeDeformation(0.0f))
                        .m_171555_(false).m_171514_(29, 111).m_171480_()
                        .m_171488_(-2.0f, 8.5f, 1.75f, 4.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(28, 102).m_171480_()
                        .m_171488_(1.75f, 8.5f, -2.5f, 1.0f, 2.0f, 5.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(29, 111).m_171480_()
                        .m_171488_(-2.0f, 8.5f, -2.75f, 4.0f, 2.0f, 1.0f, new CubeDeformation(0.0f)).m_171555_(false)
                        .m_171514_(28, 102).m_171480_()
                        .m_171488_(-2.25f, 8.5f, -2.5f, 1.0f, 2.0f, 5.0f, new CubeDeformation(0.0f)).m_171555_(false),
                PartPose.m_171419_(0.0f, 0.0f, 0.0f));

        // cube_r7 and cube_r8 repeat the right leg's side plates at x -2 and 2 with the same
        // rolls; cube_r9 and cube_r10 repeat cube_r6 and cube_r5 at x 1.5, their box x -3.5 coming
        // from -(-0.5) - 4.
        LeftLeg.m_171599_("cube_r7", CubeListBuilder.m_171558_()
                        .m_171514_(21, 119)
                        .m_171488_(-0.5f, -2.0f, -2.5f, 1.0f, 3.0f, 5.0f, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-2.0f, 7.5f, 0.0f, 0.0f, 0.0f, -0.2182f));

        LeftLeg.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(10, 112)
                                .m_171480_().m_171488_(-0.5f, -2.0f, -2.5f, 1.0f, 3.0f, 5.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(2.0f, 7.5f, 0.0f, 0.0f, 0.0f, 0.2182f));

        // Holster_r5 and Holster_r6 are the left-leg partners of Holster_r1 and Holster_r2; this
        // leg has no counterpart to Holster_r3 and Holster_r4.
        LeftLeg.m_171599_("Holster_r5", CubeListBuilder.m_171558_().m_171514_(136, 68)
                                .m_171480_().m_171488_(-0.325f, -2.225f, -1.525f, 1.0f, 4.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(1.6258f, 3.3112f, -0.1564f, 0.0066f, 0.4293f, 0.1922f));

        LeftLeg.m_171599_("Holster_r6", CubeListBuilder.m_171558_().m_171514_(130, 68)
                                .m_171480_().m_171488_(-0.325f, -2.225f, -0.475f, 1.0f, 4.0f, 2.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(1.6258f, 3.3112f, 0.1564f, -0.0066f, -0.4293f, 0.1922f));

        LeftLeg.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(44, 119)
                                .m_171480_().m_171488_(-3.5f, -1.5f, -0.5f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(1.5f, 7.0353f, -2.2578f, 0.1745f, 0.0f, 0.0f));

        LeftLeg.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(44, 119)
                                .m_171480_().m_171488_(-3.5f, -1.5f, -0.5f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0.0f))
                                .m_171555_(false),
                        PartPose.m_171423_(1.5f, 7.0353f, 2.2578f, -0.1745f, 0.0f, 0.0f));
        // The 160 by 160 size passed here is the sheet the offset pairs in this method are laid
        // out against; the largest first value used is 143 (Holster_r3) and the largest second
        // value 145 (cube_r1).
        return LayerDefinition.m_171565_(meshdefinition, 160, 160);
    }

    /**
     * Runs on each animation update: if the entity is an ArmorStand its stored pose is copied onto
     * the humanoid parts, and then the hair is updated for every entity. The parameter named
     * partialTicks serves as the blend factor of each m_14139_ call; for non-stand entities the
     * seven humanoid parts are not changed in this method.
     */
    @Override
    public void m_6973_(T entity, float partialTicks, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // The pattern binds armorStand only for an ArmorStand; m_31680_, m_31685_, m_31688_,
        // m_31689_, m_31691_ and m_31694_ each feed all three rotations of one part.
        if(entity instanceof ArmorStand armorStand)
        {
            // 0.017453292 is π/180, turning each stored degree value into radians: a stored 90
            // becomes 90 × 0.017453292 ≈ 1.5708.
            f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // The position is set to (0, 1, 0) on every stand update, so this part ends up there
            // whatever an earlier call or copyPropertiesFrom left in it.
            f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            // f_102814_ and f_102813_ get x 1.9 and -1.9 at y 11, placing the two pivots 3.8
            // apart; the arm parts keep their current positions because only their rotations are
            // set.
            f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // f_102809_ copies f_102808_ only after f_102808_'s rotations and position are all set
            // above; running this copy earlier would carry the previous values instead.
            f_102809_.m_104315_(f_102808_);
        }
        // Hair lifts with horizontal speed, and further when looking up
        if(entity.m_146909_()<-15)
        {
                // The target in degrees is the speed value times 200, held between 10 and 85 by
                // m_14008_, minus the m_146909_ reading: speed 0.1 gives 20, and a reading of -30
                // raises it to 50 before Math.toRadians. Readings of -15 or higher take the else
                // branch, which uses the same target without the m_146909_ term. m_14139_ moves
                // the current Hair rotation toward that target by the blend factor, so with a
                // factor below 1 each call closes only part of the gap.
                Hair.f_104203_ = (float) Mth.m_14139_(partialTicks, Hair.f_104203_, Math.toRadians(Mth.m_14008_(entity.m_20184_().m_165924_() * 200,10,85)-entity.m_146909_()));
        }
        else
            Hair.f_104203_ = (float) Mth.m_14139_(partialTicks, Hair.f_104203_, Math.toRadians(Mth.m_14008_(entity.m_20184_().m_165924_() * 200,10,85)));


        // Hair tails spread apart at rest and close up with speed
        double hairOffset = entity.m_20184_().m_165924_()*40;
        // An exact zero sets both tails to the 27-degree rest angle directly, with no blending, so
        // a motionless entity shows fully spread tails at once; any nonzero value, however small,
        // goes through the blended branch.
        if(hairOffset==0)
        {
            // 27 degrees is about 0.4712 radians, next to the 0.4721 third rotation HairTail is
            // built with in createMesh, and HairTail2 takes the negative.
            HairTail.f_104205_ = (float)Math.toRadians(27);
            HairTail2.f_104205_ = (float)Math.toRadians(-27);
        }
        else {
            // Each tail's target is 27 degrees minus offset^1.5 held between 0 and 27: speed 0.1
            // gives offset 4, 4^1.5 = 8, target 19 degrees; speed 0.25 gives offset 10, 10^1.5 ≈
            // 31.6, held at 27, target 0, so the tails close fully. HairTail2 uses the negated
            // target, keeping the pair symmetric.
            HairTail.f_104205_ = (float) Mth.m_14139_(partialTicks, HairTail.f_104205_, Math.toRadians(27-Mth.m_14008_(Math.pow(hairOffset, 1.5), 0, 27)));
            HairTail2.f_104205_ = (float) Mth.m_14139_(partialTicks, HairTail2.f_104205_, Math.toRadians(-27+Mth.m_14008_(Math.pow(hairOffset,1.5),0,27)));
        }

    }

    /**
     * Copies pose state from another HumanoidModel onto this one: six fields by direct assignment,
     * then the seven humanoid parts through m_104315_. The hair fields are not named here, so the
     * hair rotations written by m_6973_ are left as they were.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model){
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // f_102809_ is copied after f_102808_, and renderArm relies on f_102811_ and f_102812_
        // being set by this method before it draws.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six top-level parts with the same light, overlay and colour arguments; the hair
     * chain is not drawn separately because it hangs under Head, and f_102809_ is not passed to
     * m_104306_ here.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {

        // A new top-level part added in createMesh would also need its own field and m_104306_
        // call here, while pieces added under one of these six come with their parent.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm for the given side after syncing pose from model; the overlay is
     * OverlayTexture.f_118083_ and alpha is fixed at 1 rather than taken from the caller.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue
    ){
        // Runs before drawing so the chosen arm part carries model's current pose instead of
        // whatever this model held from its last update.
        copyPropertiesFrom(model);
        // Only HumanoidArm.RIGHT selects f_102811_; any other side value, including null, draws
        // f_102812_.
        if(side==HumanoidArm.RIGHT)
            f_102811_.m_104306_(poseStack, buffer,  packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
        else
            f_102812_.m_104306_(poseStack, buffer,  packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
    }
}
