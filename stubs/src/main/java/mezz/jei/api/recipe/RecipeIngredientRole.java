// Stand-in for JEI mezz.jei.api.recipe.RecipeIngredientRole: the role of a recipe slot.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT,
    OUTPUT,
    CATALYST,
    RENDER_ONLY
}
