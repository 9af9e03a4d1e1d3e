// Stand-in for AzureLib mod.azure.azurelib.animation.dispatch.command.AzCommand: plays an animation on a named controller, recorded in the level log.
package mod.azure.azurelib.animation.dispatch.command;

import java.util.List;
import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.AzAnimatorAccessor;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.action.AzAction;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehavior;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;
import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public record AzCommand(List<AzAction> actions) {
    public static AzCommand create(String controllerName, String animationName) {
        return create(controllerName, animationName, AzPlayBehaviors.PLAY_ONCE);
    }

    public static AzCommand create(String controllerName, String animationName, AzPlayBehavior behavior) {
        return new AzCommand(List.of(new Play(controllerName, animationName, behavior)));
    }

    public void sendForEntity(Entity entity) {
        Entity copy = entity.m_9236_().f_46443_ || Minecraft.m_91087_().f_91073_ == null ? null : Minecraft.m_91087_().f_91073_.m_6815_(entity.m_19879_());
        send(entity, AzAnimatorAccessor.getOrNull(copy == null ? entity : copy));
    }

    public void sendForItem(Entity entity, ItemStack stack) {
        AzItemRenderer renderer = stack.m_41619_() ? null : AzItemRendererRegistry.getOrNull(stack.m_41720_());
        send(entity, renderer == null ? AzAnimatorAccessor.getOrNull(stack.m_41720_()) : renderer.provideAnimator(stack));
    }

    /**
     * Besides running each action, the stub writes a line for every play action to the level's log
     * list, a list that Minecraft's Level does not have.
     */
    private void send(Entity entity, AzAnimator<?, ?> animator) {
        AzDispatchSide side = entity.m_9236_().f_46443_ ? AzDispatchSide.CLIENT : AzDispatchSide.SERVER;
        for (AzAction action : actions) {
            if (action instanceof Play play)
                entity.m_9236_().log.add("animation " + entity.m_7755_().getString() + ": " + play.controller + " " + play.animation);
            action.handle(side, animator);
        }
    }

    private record Play(String controller, String animation, AzPlayBehavior behavior) implements AzAction {
        @Override
        public void handle(AzDispatchSide side, AzAnimator<?, ?> animator) {
            if (animator == null) return;
            AzAnimationController<?> c = animator.getAnimationControllerContainer().getOrNull(controller);
            if (c != null) c.run(animation, behavior);
        }
    }
}
