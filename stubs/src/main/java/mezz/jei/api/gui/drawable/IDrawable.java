// Stand-in for JEI mezz.jei.api.gui.drawable.IDrawable: something of a size drawn into the GUI.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
    int getWidth();

    int getHeight();

    void draw(GuiGraphics guiGraphics, int xOffset, int yOffset);
}
