// Stand-in for Minecraft 1.20.1 net.minecraft.client.gui.GuiGraphics (SRG names): records each blit, fill and text with its position, into MultiBufferSource.BufferSource.DRAWN.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Locale;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector4f;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource;

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.bufferSource = bufferSource;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        record("blit " + texture + " " + width + "x" + height + " uv " + u + "," + v + " of " + texWidth + "x" + texHeight, x, y);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        record(String.format(Locale.ROOT, "fill to %d,%d color #%08X", x2, y2, color), x1, y1);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        return m_280056_(font, text, x, y, color, true);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        record(String.format(Locale.ROOT, "text \"%s\" color #%06X%s", text, color & 0xFFFFFF, shadow ? " shadow" : ""), x, y);
        return x + font.m_92895_(text) + (shadow ? 1 : 0);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }

    public void m_280554_(Font font, FormattedText text, int x, int y, int width, int color) {
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            if (line.length() > 0 && font.m_92895_(line + " " + word) > width) {
                m_280056_(font, line.toString(), x, y, color, false);
                y += font.f_92710_;
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        if (line.length() > 0) m_280056_(font, line.toString(), x, y, color, false);
    }

    public void m_280262_() {
        bufferSource.m_109911_();
    }

    /**
     * Nothing is rasterised: each call only logs a description with its pose-transformed position,
     * where Minecraft's GuiGraphics draws into the buffers.
     */
    private void record(String what, int x, int y) {
        Vector4f p = pose.m_85850_().m_252922_().transform(new Vector4f(x, y, 0, 1));
        MultiBufferSource.BufferSource.DRAWN.add(String.format(Locale.ROOT, "gui %s at %d,%d (screen %.1f,%.1f)", what, x, y, p.x, p.y));
    }
}
