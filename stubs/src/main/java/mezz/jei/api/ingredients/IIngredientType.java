// Stand-in for JEI mezz.jei.api.ingredients.IIngredientType: a kind of ingredient (item stacks...).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
