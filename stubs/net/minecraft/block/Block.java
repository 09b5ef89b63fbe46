// Stand-in.
package net.minecraft.block;

import net.minecraft.block.state.*;

public class Block {
    private final IBlockState defaultState = () -> this;

    public IBlockState getDefaultState() { return defaultState; }
}
