/*
 * Frame block that holds the mining portal it belongs to, fixed at construction.
 */
package aroma1997.world.item;

import net.minecraft.block.Block;

public class BlockPortalFrame extends Block {

    private final BlockMiningPortal miningPortal;

    public BlockPortalFrame(BlockMiningPortal miningPortal) {
        this.miningPortal = miningPortal;
    }

    public BlockMiningPortal getMiningPortal() {
        return miningPortal;
    }
}
