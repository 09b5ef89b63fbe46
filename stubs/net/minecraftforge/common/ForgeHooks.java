// Stand-in.
package net.minecraftforge.common;

import net.minecraft.inventory.*;
import net.minecraft.item.*;

public class ForgeHooks {
    public static ItemStack[] defaultRecipeGetRemainingItems(InventoryCrafting inv) {
        // Each slot stays null, unlike Forge, which fills in container items.
        return new ItemStack[inv.getSizeInventory()];
    }
}
