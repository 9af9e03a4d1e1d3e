// Stand-in for Forge 47 net.minecraftforge.client.event.RenderLevelStageEvent: posted at each stage of drawing the level.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
    private final Stage stage;
    private final PoseStack poseStack;
    private final float partialTick;

    public RenderLevelStageEvent(Stage stage, PoseStack poseStack, float partialTick) {
        this.stage = stage;
        this.poseStack = poseStack;
        this.partialTick = partialTick;
    }

    public Stage getStage() { return stage; }

    public PoseStack getPoseStack() { return poseStack; }

    public float getPartialTick() { return partialTick; }

    /**
     * Only three stages exist here; Forge's Stage also has others, such as AFTER_SOLID_BLOCKS,
     * AFTER_PARTICLES and AFTER_WEATHER.
     */
    public static class Stage {
        public static final Stage AFTER_SKY = new Stage("after_sky");
        public static final Stage AFTER_ENTITIES = new Stage("after_entities");
        public static final Stage AFTER_LEVEL = new Stage("after_level");
        private final String name;

        private Stage(String name) {
            this.name = name;
        }

        public String toString() { return name; }
    }
}
