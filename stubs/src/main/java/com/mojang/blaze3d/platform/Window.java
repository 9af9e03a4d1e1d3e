// Stand-in for Mojang 1.20.1 com.mojang.blaze3d.platform.Window (SRG names): an 854x480 window at GUI scale 2.
package com.mojang.blaze3d.platform;

public final class Window {
    private final int width = 854, height = 480;
    private final double guiScale = 2;

    public int m_85445_() { return (int) Math.ceil(width / guiScale); }
    public int m_85446_() { return (int) Math.ceil(height / guiScale); }
}
