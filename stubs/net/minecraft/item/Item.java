// Stand-in.
package net.minecraft.item;

import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class Item {
    private int maxDamage;

    public void setMaxDamage(int maxDamage) { this.maxDamage = maxDamage; }
    public int getMaxDamage() { return maxDamage; }

    /**
     * Ignored here; Minecraft stores it as the stack limit.
     */
    public void setMaxStackSize(int maxStackSize) {
    }

    public void setNoRepair() {
    }

    public EnumActionResult onItemUse(EntityPlayer player, World world, BlockPos pos, EnumHand hand,
                                      EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }
}
