/*
 * A crafting recipe that accepts a grid holding exactly one written book tagged with id
 * "DimensionalWorld" and nothing else, and produces a help book from DimensionalWorld.
 */
package aroma1997.world;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemWrittenBook;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class CraftingBook implements IRecipe {

	@Override
	public boolean matches(InventoryCrafting craftingInventory, World world) {
		// Matching reuses the full result check, so any grid that yields a result also matches.
		ItemStack result = this.getCraftingResult(craftingInventory);
		if (result == null) {
			return false;
		}
		return true;
	}

	@Override
	public ItemStack getCraftingResult(InventoryCrafting craftingInventory) {
		ItemStack bookStack = null;
		for (int i = 0; i < craftingInventory.getSizeInventory(); i++) {
			ItemStack stack = craftingInventory.getStackInSlot(i);
			if (stack == null) {
				continue;
			}
			// Any item that is not a written book rejects the whole grid, not just that slot.
			if (!(stack.getItem() instanceof ItemWrittenBook)) {
				return null;
			}
			if (stack.getTagCompound() == null) {
				return null;
			}
			if (!stack.getTagCompound().getString("id")
					.equals("DimensionalWorld")) {
				return null;
			}
			// A second qualifying book also rejects, so exactly one is required.
			if (bookStack != null) {
				return null;
			}
			bookStack = stack;
		}
		// An empty grid yields no result.
		if (bookStack == null) {
			return null;
		}
		return DimensionalWorld.getHelpBook();
	}

	@Override
	public int getRecipeSize() {
		return 1;
	}

	@Override
	public ItemStack getRecipeOutput() {
		return DimensionalWorld.getHelpBook();
	}

	@Override
	public ItemStack[] getRemainingItems(InventoryCrafting invo) {
		return ForgeHooks.defaultRecipeGetRemainingItems(invo);
	}

}
