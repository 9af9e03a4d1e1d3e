// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.HumanoidModel (SRG names): head, hat, body, arms and legs with the walking pose.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends AgeableListModel<T> implements ArmedModel {
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    public ArmPose f_102815_ = ArmPose.EMPTY;
    public ArmPose f_102816_ = ArmPose.EMPTY;
    public boolean f_102817_;

    public HumanoidModel(ModelPart root) {
        this(root, RenderType::m_110458_);
    }

    public HumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
        f_102808_ = root.m_171324_("head");
        f_102809_ = root.m_171324_("hat");
        f_102810_ = root.m_171324_("body");
        f_102811_ = root.m_171324_("right_arm");
        f_102812_ = root.m_171324_("left_arm");
        f_102813_ = root.m_171324_("right_leg");
        f_102814_ = root.m_171324_("left_leg");
    }

    public static MeshDefinition m_170681_(CubeDeformation d, float y) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171488_(-4, -8, -4, 8, 8, 8, d), PartPose.m_171419_(0, y, 0));
        root.m_171599_("hat", CubeListBuilder.m_171558_().m_171488_(-4, -8, -4, 8, 8, 8, d.m_171469_(0.5F)), PartPose.m_171419_(0, y, 0));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171488_(-4, 0, -2, 8, 12, 4, d), PartPose.m_171419_(0, y, 0));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171488_(-3, -2, -2, 4, 12, 4, d), PartPose.m_171419_(-5, 2 + y, 0));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171488_(-1, -2, -2, 4, 12, 4, d), PartPose.m_171419_(5, 2 + y, 0));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171488_(-2, 0, -2, 4, 12, 4, d), PartPose.m_171419_(-1.9F, 12 + y, 0));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171488_(-2, 0, -2, 4, 12, 4, d), PartPose.m_171419_(1.9F, 12 + y, 0));
        return mesh;
    }

    protected Iterable<ModelPart> m_5607_() {
        return List.of(f_102808_);
    }

    protected Iterable<ModelPart> m_5608_() {
        return List.of(f_102810_, f_102811_, f_102812_, f_102813_, f_102814_, f_102809_);
    }

    /**
     * Ignores the entity, ageInTicks and both arm poses, unlike Minecraft, which also applies
     * riding, held-item arm poses, attack swing, swimming and the idle arm bob; arm roll and leg
     * yaw and roll are left as they were rather than reset to zero.
     */
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float deg = (float) Math.PI / 180, pi = (float) Math.PI;
        f_102808_.f_104204_ = netHeadYaw * deg;
        f_102808_.f_104203_ = headPitch * deg;
        f_102810_.f_104204_ = 0;
        float swing = limbSwing * 0.6662F;
        f_102811_.f_104203_ = (float) Math.cos(swing + pi) * limbSwingAmount;
        f_102812_.f_104203_ = (float) Math.cos(swing) * limbSwingAmount;
        f_102813_.f_104203_ = (float) Math.cos(swing) * 1.4F * limbSwingAmount;
        f_102814_.f_104203_ = (float) Math.cos(swing + pi) * 1.4F * limbSwingAmount;
        boolean c = f_102817_;
        f_102810_.f_104203_ = c ? 0.5F : 0;
        if (c) {
            f_102811_.f_104203_ += 0.4F;
            f_102812_.f_104203_ += 0.4F;
        }
        f_102808_.f_104201_ = c ? 4.2F : 0;
        f_102810_.f_104201_ = c ? 3.2F : 0;
        f_102811_.f_104201_ = f_102812_.f_104201_ = c ? 5.2F : 2;
        f_102813_.f_104201_ = f_102814_.f_104201_ = c ? 12.2F : 12;
        f_102813_.f_104202_ = f_102814_.f_104202_ = c ? 4 : 0.1F;
        f_102809_.m_104315_(f_102808_);
    }

    public void m_102872_(HumanoidModel<T> model) {
        super.m_102624_(model);
        model.f_102815_ = f_102815_;
        model.f_102816_ = f_102816_;
        model.f_102817_ = f_102817_;
        model.f_102808_.m_104315_(f_102808_);
        model.f_102809_.m_104315_(f_102809_);
        model.f_102810_.m_104315_(f_102810_);
        model.f_102811_.m_104315_(f_102811_);
        model.f_102812_.m_104315_(f_102812_);
        model.f_102813_.m_104315_(f_102813_);
        model.f_102814_.m_104315_(f_102814_);
    }

    public void m_6002_(HumanoidArm arm, PoseStack pose) {
        (arm == HumanoidArm.LEFT ? f_102812_ : f_102811_).m_104299_(pose);
    }

    public enum ArmPose { EMPTY, ITEM, BLOCK, BOW_AND_ARROW, THROW_SPEAR, CROSSBOW_CHARGE, CROSSBOW_HOLD, SPYGLASS, TOOT_HORN, BRUSH }
}
