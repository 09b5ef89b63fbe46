/*
 * A one-item tool with 24 uses that lights a mining portal. Right-clicking a BlockPortalFrame
 * moves to the neighbouring position on the clicked face and passes the held stack, that position
 * and the player to tryCreatePortal; the player is passed only when it is a server-side
 * EntityPlayerMP. That method asks the frame's mining portal for the first valid portal size there
 * and places the portal blocks. On the server it then costs one point of durability, empties the
 * stack once damage reaches the maximum, and sends a localized chat message.
 */
package aroma1997.world.item;

import aroma1997.core.item.AromicItem;
import aroma1997.core.util.LocalizationHelper;
import aroma1997.core.util.ServerUtil;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemMiningMultitool extends AromicItem {

    public ItemMiningMultitool() {
        super();
        setMaxDamage(24);
        setMaxStackSize(1);
        setContainerType(ContainerType.damage);
        setNoRepair();
    }

    @Override
    public EnumActionResult onItemUse(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing,
                                      float hitX, float hitY, float hitZ) {
        IBlockState state = world.getBlockState(pos);
        if (state.getBlock() instanceof BlockPortalFrame) {
            // The portal is looked for in the position in front of the clicked face, not in the
            // frame block itself.
            pos = pos.offset(facing);
            tryCreatePortal(player.getHeldItem(hand), player instanceof EntityPlayerMP ? (EntityPlayerMP) player : null,
                            pos, world, (BlockPortalFrame) state.getBlock());
        }
        // PASS is returned even when a portal was made, because the result of tryCreatePortal is
        // not used here.
        return EnumActionResult.PASS;
    }

    public EnumActionResult tryCreatePortal(ItemStack stack, @Nullable EntityPlayerMP player, BlockPos pos,
                                            World world, BlockPortalFrame block) {
        BlockMiningPortal.PortalSize size = block.getMiningPortal().getFirstValidPortalSize(world, pos);
        if (size.isValid()) {
            // Portal blocks are placed on both client and server; only the damage and the message
            // below are limited to the server.
            size.placePortalBlocks();
            if (!world.isRemote) {
                stack.attemptDamageItem(1, world.rand, player);
                // Setting the count to 0 removes the worn-out stack, so after 24 successful uses
                // (damage 24 of a maximum of 24) the item is gone.
                if (stack.getItemDamage() >= stack.getMaxDamage())
                    stack.setCount(0);
                if (player != null)
                    player.sendMessage(ServerUtil.getChatForString(LocalizationHelper.localize(
                            "aroma1997sdimension:info.portalInfo")));
            }
            return EnumActionResult.SUCCESS;
        }
        return EnumActionResult.PASS;
    }

}
