// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.PlayerModel (SRG names): the humanoid model with sleeves, trousers and jacket, wide or slim arms.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final ModelPart f_103374_, f_103375_, f_103376_, f_103377_, f_103378_;

    /**
     * The slim flag is not kept and the ear and cloak parts are not fetched, so hand placement
     * comes unshifted from HumanoidModel, unlike Minecraft, where a slim model nudges the arm half
     * a pixel sideways while translating to the hand.
     */
    public PlayerModel(ModelPart root, boolean slim) {
        super(root, RenderType::m_110473_);
        f_103374_ = root.m_171324_("left_sleeve");
        f_103375_ = root.m_171324_("right_sleeve");
        f_103376_ = root.m_171324_("left_pants");
        f_103377_ = root.m_171324_("right_pants");
        f_103378_ = root.m_171324_("jacket");
    }

    public static MeshDefinition m_170825_(CubeDeformation d, boolean slim) {
        MeshDefinition mesh = HumanoidModel.m_170681_(d, 0);
        PartDefinition root = mesh.m_171576_();
        CubeDeformation outer = d.m_171469_(0.25F);
        float w = slim ? 3 : 4, y = slim ? 2.5F : 2;
        root.m_171599_("ear", CubeListBuilder.m_171558_().m_171488_(-3, -6, -1, 6, 6, 1, d), PartPose.f_171404_);
        root.m_171599_("cloak", CubeListBuilder.m_171558_().m_171488_(-5, 0, -1, 10, 16, 1, d), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171488_(-1, -2, -2, w, 12, 4, d), PartPose.m_171419_(5, y, 0));
        root.m_171599_("left_sleeve", CubeListBuilder.m_171558_().m_171488_(-1, -2, -2, w, 12, 4, outer), PartPose.m_171419_(5, y, 0));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171488_(1 - w, -2, -2, w, 12, 4, d), PartPose.m_171419_(-5, y, 0));
        root.m_171599_("right_sleeve", CubeListBuilder.m_171558_().m_171488_(1 - w, -2, -2, w, 12, 4, outer), PartPose.m_171419_(-5, y, 0));
        root.m_171599_("left_pants", CubeListBuilder.m_171558_().m_171488_(-2, 0, -2, 4, 12, 4, outer), PartPose.m_171419_(1.9F, 12, 0));
        root.m_171599_("right_pants", CubeListBuilder.m_171558_().m_171488_(-2, 0, -2, 4, 12, 4, outer), PartPose.m_171419_(-1.9F, 12, 0));
        root.m_171599_("jacket", CubeListBuilder.m_171558_().m_171488_(-4, 0, -2, 8, 12, 4, outer), PartPose.f_171404_);
        return mesh;
    }

    protected Iterable<ModelPart> m_5608_() {
        List<ModelPart> parts = new ArrayList<>();
        super.m_5608_().forEach(parts::add);
        parts.addAll(List.of(f_103376_, f_103377_, f_103374_, f_103375_, f_103378_));
        return parts;
    }

    /**
     * Copies the posed limbs onto the overlay parts but never moves the cloak, unlike Minecraft,
     * which lowers and shifts the cloak while crouching.
     */
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        f_103376_.m_104315_(f_102814_);
        f_103377_.m_104315_(f_102813_);
        f_103374_.m_104315_(f_102812_);
        f_103375_.m_104315_(f_102811_);
        f_103378_.m_104315_(f_102810_);
    }
}
