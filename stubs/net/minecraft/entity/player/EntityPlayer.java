// Stand-in.
package net.minecraft.entity.player;

import net.minecraft.item.*;
import net.minecraft.util.*;

public class EntityPlayer {
    private ItemStack heldItem;

    /**
     * Ignores the hand; Minecraft keeps separate main-hand and off-hand stacks.
     */
    public ItemStack getHeldItem(EnumHand hand) { return heldItem; }
    public void setHeldItem(EnumHand hand, ItemStack stack) { heldItem = stack; }
}
