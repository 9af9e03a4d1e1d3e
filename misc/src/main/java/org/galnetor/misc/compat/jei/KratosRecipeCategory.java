/*
 * Defines a JEI recipe category whose recipes are fixed Page records rather than game recipes. One
 * class serves three recipe types: the constructor captures the type, a translated title and the
 * drawables. JEI then calls setRecipe to place input slots in a four-column grid on the left and
 * output slots in a three-column grid on the right. It calls draw to add headings, an arrow and
 * the wrapped instruction text. Output tooltips take their extra line from the page's notes by
 * slot index.
 */
package org.galnetor.misc.compat.jei;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/** A work-station style page: input slots, curated outputs, and text instructions. */
public final class KratosRecipeCategory implements IRecipeCategory<KratosRecipeCategory.Page> {
    /** JEI-facing catalog data shared by offering, suit, and urn-drop pages. */
    public record Page(List<ItemStack> inputs, List<List<ItemStack>> outputs,
            List<Component> outputNotes, Component instructions) {}

    /**
     * All three recipe types carry the same Page record, so one category class is created once per
     * type with its own title and icon.
     */
    public static final RecipeType<Page> OFFERING = RecipeType.create("misc", "god_of_war_offering", Page.class);
    public static final RecipeType<Page> SUIT = RecipeType.create("misc", "kratos_suit", Page.class);
    public static final RecipeType<Page> URN_DROPS = RecipeType.create("misc", "greek_urn_drops", Page.class);

    private final RecipeType<Page> type;
    private final Component title;
    private final IDrawable background, icon, slot;

    /** Creates the title, background, icon and reusable slot drawables used by every Kratos catalog page. */
    public KratosRecipeCategory(IGuiHelper gui, RecipeType<Page> type, String titleKey, ItemStack icon) {
        this.type = type;
        this.title = Component.m_237115_(titleKey);
        // A blank 176x128 area; every slot and text position in setRecipe and draw is an offset
        // inside it.
        this.background = gui.createBlankDrawable(176, 128);
        this.icon = gui.createDrawableIngredient(VanillaTypes.ITEM_STACK, icon);
        // One slot drawable is reused as the frame behind every input and output slot, drawn at
        // -1,-1 so it sits around the item.
        this.slot = gui.getSlotDrawable();
    }

    @Override public RecipeType<Page> getRecipeType() { return type; }
    @Override public Component getTitle() { return title; }
    @Override public IDrawable getBackground() { return background; }
    @Override public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, Page recipe, IFocusGroup focuses) {
        // Inputs fill a four-wide grid of 18-pixel cells from (2,20). For example, i=5 is column
        // 1, row 1, giving x=20, y=38. Each input slot shows a single stack.
        for (int i = 0; i < recipe.inputs().size(); i++)
            builder.addSlot(RecipeIngredientRole.INPUT, 2 + i % 4 * 18, 20 + i / 4 * 18)
                    .setBackground(slot, -1, -1).addItemStack(recipe.inputs().get(i));
        // Each output entry is a list of alternative stacks shown in one slot. Outputs fill a
        // three-wide grid from x=116, so i=4 lands at x=134, y=38.
        for (int i = 0; i < recipe.outputs().size(); i++) {
            // Copied into a final local so the tooltip lambda captures this slot's index rather
            // than the loop variable.
            final int index = i;
            builder.addSlot(RecipeIngredientRole.OUTPUT, 116 + i % 3 * 18, 20 + i / 3 * 18)
                    .setBackground(slot, -1, -1).addItemStacks(recipe.outputs().get(i))
                    .addTooltipCallback((view, tooltip) -> {
                        // Notes pair with outputs by index. Outputs past the end of the notes list
                        // get no extra line, so an empty notes list is allowed.
                        if (index < recipe.outputNotes().size()) tooltip.add(recipe.outputNotes().get(index));
                    });
        }
    }

    @Override
    public void draw(Page recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {
        // The font is taken from the running client instance at each draw call.
        var font = Minecraft.m_91087_().f_91062_;
        graphics.m_280614_(font, Component.m_237115_("jei.misc.inputs"), 1, 4, 0x404040, false);
        graphics.m_280614_(font, Component.m_237115_("jei.misc.outputs"), 115, 4, 0x404040, false);
        graphics.m_280056_(font, ">", 92, 40, 0x404040, false);
        // Instructions are word-wrapped to 174 pixels starting at y=82, within the 176-pixel-wide
        // background.
        graphics.m_280554_(font, recipe.instructions(), 1, 82, 174, 0x404040);
    }
}
