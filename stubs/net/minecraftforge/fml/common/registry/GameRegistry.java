// Stand-in.
package net.minecraftforge.fml.common.registry;

import java.util.*;

import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
import net.minecraft.world.*;

public class GameRegistry {
    private static final Map<String, Object> ENTRIES = new HashMap<>();
    private static final List<IRecipe> RECIPES = new ArrayList<>();

    public static <T> T register(T entry, String name) {
        ENTRIES.put(name, entry);
        return entry;
    }

    public static <T> T find(String name) { return (T) ENTRIES.get(name); }
    public static void addRecipe(IRecipe recipe) { RECIPES.add(recipe); }

    public static ItemStack findMatchingResult(InventoryCrafting inv, World world) {
        return RECIPES.stream().filter(recipe -> recipe.matches(inv, world)).findFirst()
                      .map(recipe -> recipe.getCraftingResult(inv)).orElse(null);
    }
}
