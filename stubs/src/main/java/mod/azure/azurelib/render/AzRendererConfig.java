// Stand-in for AzureLib mod.azure.azurelib.render.AzRendererConfig: model, texture, animator and render type of a renderer; draws through the buffers.
package mod.azure.azurelib.render;

import java.util.function.Function;
import java.util.function.Supplier;
import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.AzAnimatorAccessor;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.model.AzBone;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class AzRendererConfig<T> {
    public static final AzBone ROOT = new AzBone("root");
    private final ResourceLocation model, texture;
    private final Supplier<? extends AzAnimator<?, T>> animatorProvider;
    private final Function<AzBone, RenderType> boneRenderTypeOverride;

    protected AzRendererConfig(Builder<T, ?> b) {
        this.model = b.model;
        this.texture = b.texture;
        this.animatorProvider = b.animatorProvider;
        this.boneRenderTypeOverride = b.boneRenderTypeOverride;
    }

    public ResourceLocation modelLocation() {
        return model;
    }

    public ResourceLocation textureLocation() {
        return texture;
    }

    @SuppressWarnings("unchecked")
    public AzAnimator<?, T> animatorFor(Object holder) {
        return animatorProvider == null ? null : (AzAnimator<?, T>) AzAnimatorAccessor.ATTACHED.computeIfAbsent(holder, h -> animatorProvider.get());
    }

    /**
     * Draws no geometry. AzureLib renders each bone posed by the animator; this only requests one
     * buffer, either the override for the root bone or a render type built from the texture. It
     * then logs the model, the texture and each controller's current animation to the level.
     */
    public void draw(Object holder, T animatable, Level level, String who, MultiBufferSource buffers) {
        AzAnimator<?, T> animator = animatorFor(holder);
        RenderType type = boneRenderTypeOverride == null ? null : boneRenderTypeOverride.apply(ROOT);
        buffers.m_6299_(type != null ? type : RenderType.m_110458_(texture));
        StringBuilder line = new StringBuilder("render " + who + ": " + model + " " + texture);
        if (animator != null) {
            line.append(" ").append(animator.getAnimationLocation(animatable));
            for (AzAnimationController<T> c : animator.getAnimationControllerContainer().getAll())
                line.append(" ").append(c.name()).append("=").append(c.currentAnimation());
        }
        if (level != null) level.log.add(line.toString());
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T, B extends Builder<T, B>> {
        private final ResourceLocation model, texture;
        private Supplier<? extends AzAnimator<?, T>> animatorProvider;
        private Function<AzBone, RenderType> boneRenderTypeOverride;

        protected Builder(ResourceLocation model, ResourceLocation texture) {
            this.model = model;
            this.texture = texture;
        }

        public B setAnimatorProvider(Supplier<? extends AzAnimator<?, T>> provider) {
            this.animatorProvider = provider;
            return (B) this;
        }

        public B setBoneRenderTypeOverrideProvider(Function<AzBone, RenderType> provider) {
            this.boneRenderTypeOverride = provider;
            return (B) this;
        }
    }
}
