// Stand-in for Minecraft 1.20.1 net.minecraft.client.Minecraft (SRG names): the client singleton holding the client level, local player, renderers and particle engine.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    private ClientPacketListener connection;
    public ParticleEngine f_91061_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final GameRenderer f_91063_ = new GameRenderer(this);
    private final Window window = new Window();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final RenderTarget mainRenderTarget = new RenderTarget();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public final Gui f_91065_ = new Gui(this, itemRenderer);
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(this);

    public static Minecraft m_91087_() {
        return instance;
    }

    /**
     * Not a game method: builds a client level and local player copying the given server player's
     * level, profile, UUID, position and id, plus a fresh packet listener.
     */
    public void setWorld(ServerPlayer serverPlayer) {
        f_91073_ = new ClientLevel(this);
        f_91073_.serverLevel = serverPlayer.m_9236_();
        f_91061_.m_107342_(f_91073_);
        f_91074_ = new LocalPlayer(this, f_91073_, serverPlayer.m_36316_());
        f_91074_.m_20084_(serverPlayer.m_20148_());
        f_91074_.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
        f_91073_.m_104627_(serverPlayer.m_19879_(), f_91074_);
        connection = new ClientPacketListener(this);
    }

    /**
     * Ticks only the level and particles between the tick events; the game's tick also runs input,
     * the HUD and the renderer.
     */
    public void m_91398_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null) f_91073_.m_104726_(() -> true);
        f_91061_.m_107388_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public ClientPacketListener m_91403_() { return connection; }

    public Window m_91268_() { return window; }

    public RenderBuffers m_91269_() { return renderBuffers; }

    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }

    public ItemRenderer m_91291_() { return itemRenderer; }

    public RenderTarget m_91385_() { return mainRenderTarget; }

    public EntityModelSet m_167973_() { return entityModels; }
}
