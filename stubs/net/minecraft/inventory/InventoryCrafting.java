// Stand-in.
package net.minecraft.inventory;

import net.minecraft.item.*;

public class InventoryCrafting {
    /**
     * Always 3 by 3; Minecraft's takes a width and height.
     */
    private final ItemStack[] slots = new ItemStack[9];

    public int getSizeInventory() { return slots.length; }
    public ItemStack getStackInSlot(int index) { return slots[index]; }
    public void setInventorySlotContents(int index, ItemStack stack) { slots[index] = stack; }
}
