// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.ModelPart (SRG names): a posed part with cubes and named children; Legends' size mixin included.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.tihyo.legends.client.renders.ILegendsModelPart;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class ModelPart implements ILegendsModelPart {
    public float f_104200_, f_104201_, f_104202_;
    public float f_104203_, f_104204_, f_104205_;
    public boolean f_104207_ = true;
    public boolean f_233556_;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public boolean m_171326_() {
        return cubes.isEmpty();
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_104227_(float x, float y, float z) {
        f_104200_ = x;
        f_104201_ = y;
        f_104202_ = z;
    }

    public void m_104315_(ModelPart other) {
        f_104203_ = other.f_104203_;
        f_104204_ = other.f_104204_;
        f_104205_ = other.f_104205_;
        f_104200_ = other.f_104200_;
        f_104201_ = other.f_104201_;
        f_104202_ = other.f_104202_;
    }

    public void m_104299_(PoseStack pose) {
        pose.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0) pose.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
    }

    public void m_104301_(PoseStack pose, VertexConsumer vc, int light, int overlay) {
        m_104306_(pose, vc, light, overlay, 1, 1, 1, 1);
    }

    public void m_104306_(PoseStack pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_ || (cubes.isEmpty() && children.isEmpty())) return;
        pose.m_85836_();
        m_104299_(pose);
        if (!f_233556_) for (Cube cube : cubes) cube.m_171332_(pose.m_85850_(), vc, light, overlay, r, g, b, a);
        for (ModelPart child : children.values()) child.m_104306_(pose, vc, light, overlay, r, g, b, a);
        pose.m_85849_();
    }

    public void setSize(CubeDeformation size) {
        for (Cube cube : cubes) cube.inflate(size);
    }

    public static class Cube {
        private static final int[][] FACES = {{0, 1, 2, 3}, {4, 5, 6, 7}, {0, 3, 7, 4}, {1, 2, 6, 5}, {0, 1, 5, 4}, {3, 2, 6, 7}};
        private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {1, 0, 0}, {0, 0, -1}, {0, 0, 1}};
        private final float x, y, z, w, h, d;
        public float f_104335_, f_104336_, f_104337_, f_104338_, f_104339_, f_104340_;

        public Cube(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.w = w;
            this.h = h;
            this.d = d;
            inflate(grow);
        }

        /**
         * The six corner fields hold the box already grown by the deformation, unlike Minecraft,
         * where they keep the ungrown box and the growth goes only into the vertices.
         */
        void inflate(CubeDeformation grow) {
            f_104335_ = x - grow.f_171459_;
            f_104336_ = y - grow.f_171460_;
            f_104337_ = z - grow.f_171461_;
            f_104338_ = x + w + grow.f_171459_;
            f_104339_ = y + h + grow.f_171460_;
            f_104340_ = z + d + grow.f_171461_;
        }

        /**
         * Sends texture coordinates 0,0 for every corner of all six faces, unlike Minecraft, whose
         * cube faces carry their own UVs taken from the texture offset and can be mirrored.
         */
        public void m_171332_(PoseStack.Pose pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
            Matrix4f m = pose.m_252922_();
            Matrix3f n = pose.m_252943_();
            float[] xs = {f_104335_, f_104338_}, ys = {f_104336_, f_104339_}, zs = {f_104337_, f_104340_};
            for (int f = 0; f < 6; f++) {
                Vector3f normal = n.transform(new Vector3f(NORMALS[f]));
                for (int c : FACES[f]) {
                    int ix = (c == 1 || c == 2 || c == 5 || c == 6) ? 1 : 0, iy = c >= 4 ? 1 : 0, iz = (c == 2 || c == 3 || c == 6 || c == 7) ? 1 : 0;
                    Vector4f p = m.transform(new Vector4f(xs[ix] / 16.0F, ys[iy] / 16.0F, zs[iz] / 16.0F, 1));
                    vc.m_5954_(p.x, p.y, p.z, r, g, b, a, 0, 0, overlay, light, normal.x, normal.y, normal.z);
                }
            }
        }
    }
}
