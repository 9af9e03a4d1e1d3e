// Stand-in for JEI's runtime (mezz.jei.library): finds @JeiPlugin classes, runs their registrations and records what they register.
package mezz.jei.library;

import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class JeiHost implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public final List<IModPlugin> plugins = new ArrayList<>();
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<String> info = new ArrayList<>();

    /**
     * Only category, recipe and catalyst registration run here, and an exception from any plugin
     * ends the whole run; JEI also calls the plugins' other registration hooks and keeps loading
     * when a single plugin fails.
     */
    public static JeiHost run() throws Exception {
        JeiHost host = new JeiHost();
        host.plugins.addAll(findPlugins());
        for (IModPlugin p : host.plugins) p.registerCategories(host);
        for (IModPlugin p : host.plugins) p.registerRecipes(host);
        for (IModPlugin p : host.plugins) p.registerRecipeCatalysts(host);
        return host;
    }

    public static List<IModPlugin> findPlugins() throws Exception {
        List<IModPlugin> found = new ArrayList<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String u = url.toString();
            Path root;
            FileSystem fs = null;
            if (u.startsWith("jar:")) {
                fs = FileSystems.newFileSystem(Path.of(new java.net.URI(u.substring(4, u.indexOf("!/")))));
                root = fs.getPath("/");
            } else root = Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(f).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "");
                    Class<?> c = Class.forName(name, false, loader);
                    if (c.isAnnotationPresent(JeiPlugin.class)) found.add((IModPlugin) c.getDeclaredConstructor().newInstance());
                }
            } finally {
                if (fs != null) fs.close();
            }
        }
        return found;
    }

    public Layout layout(IRecipeCategory<Object> category, Object recipe) {
        Layout layout = new Layout();
        category.setRecipe(layout, recipe, () -> true);
        return layout;
    }

    @SuppressWarnings("unchecked")
    public void draw(GuiGraphics graphics) {
        categories.forEach((type, category) -> {
            for (Object recipe : recipes.getOrDefault(type, List.of()))
                ((IRecipeCategory<Object>) category).draw(recipe, layout((IRecipeCategory<Object>) category, recipe), graphics, 0, 0);
        });
    }

    @SuppressWarnings("unchecked")
    public String report() {
        StringBuilder out = new StringBuilder();
        categories.forEach((type, category) -> {
            out.append("category ").append(type.getUid()).append(" \"").append(category.getTitle().getString()).append("\" ")
                    .append(category.getBackground().getWidth()).append('x').append(category.getBackground().getHeight()).append('\n');
            for (Object recipe : recipes.getOrDefault(type, List.of())) {
                out.append("  recipe:");
                for (IRecipeSlotView slot : layout((IRecipeCategory<Object>) category, recipe).getSlotViews()) {
                    out.append(' ').append(slot.getRole()).append(slot.getItemStacks().stream().map(s -> s.m_41613_() + "x" + s.m_41720_()).toList());
                    List<Component> tooltip = new ArrayList<>();
                    ((Slot) slot).callbacks.forEach(c -> c.onTooltip(slot, tooltip));
                    if (!tooltip.isEmpty()) out.append(tooltip.stream().map(Component::getString).toList());
                }
                out.append('\n');
            }
            out.append("  catalysts: ").append(catalysts.getOrDefault(type, List.of()).stream().map(s -> s.m_41720_().toString()).toList()).append('\n');
        });
        info.forEach(i -> out.append("info ").append(i).append('\n'));
        return out.toString();
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        // A second category with the same recipe type silently replaces the first here, where JEI
        // rejects the duplicate registration.
        for (IRecipeCategory<?> c : recipeCategories) categories.put(c.getRecipeType(), c);
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
        recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(list);
    }

    @Override
    public <T> void addIngredientInfo(T ingredient, IIngredientType<T> ingredientType, Component... descriptionComponents) {
        addIngredientInfo(List.of(ingredient), ingredientType, descriptionComponents);
    }

    @Override
    public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
        // Each call is kept as one text line; JEI instead builds information pages that are shown
        // like recipes.
        info.add(ingredients.stream().map(i -> i instanceof ItemStack s ? s.m_41720_().toString() : String.valueOf(i)).toList() + ": "
                + Stream.of(descriptionComponents).map(Component::getString).toList());
    }

    @Override
    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> t : recipeTypes) catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(ingredient);
    }

    @Override
    public IDrawable createBlankDrawable(int width, int height) {
        return new Drawable(width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        // Always a blank 16x16 drawable that paints nothing, not one that draws the ingredient as
        // JEI's does.
        return new Drawable(16, 16);
    }

    @Override
    public IDrawable getSlotDrawable() {
        // A blank 18x18 drawable, without JEI's slot texture.
        return new Drawable(18, 18);
    }

    public record Drawable(int getWidth, int getHeight) implements IDrawable {
        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        }
    }

    public static class Layout implements IRecipeLayoutBuilder, IRecipeSlotsView {
        private final List<IRecipeSlotView> slots = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y);
            slots.add(slot);
            return slot;
        }

        @Override
        public List<IRecipeSlotView> getSlotViews() {
            return slots;
        }
    }

    public static class Slot implements IRecipeSlotBuilder, IRecipeSlotView {
        public final RecipeIngredientRole role;
        public final int x, y;
        public final List<ItemStack> stacks = new ArrayList<>();
        public final List<IRecipeSlotTooltipCallback> callbacks = new ArrayList<>();

        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset) {
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStacks(List<ItemStack> list) {
            stacks.addAll(list);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback callback) {
            callbacks.add(callback);
            return this;
        }

        @Override
        public RecipeIngredientRole getRole() {
            return role;
        }

        @Override
        public List<ItemStack> getItemStacks() {
            return stacks;
        }
    }
}
