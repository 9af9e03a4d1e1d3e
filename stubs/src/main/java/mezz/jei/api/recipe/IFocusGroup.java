// Stand-in for JEI mezz.jei.api.recipe.IFocusGroup: the ingredients the user is looking up.
package mezz.jei.api.recipe;

public interface IFocusGroup {
    boolean isEmpty();
}
