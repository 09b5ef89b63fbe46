// Stand-in.
package net.minecraft.world.chunk;

import net.minecraft.block.state.*;
import net.minecraft.init.*;

public class ChunkPrimer {
    final IBlockState[] blocks = new IBlockState[65536];

    public IBlockState getBlockState(int x, int y, int z) {
        // Gives air for y outside 0 to 255; Minecraft checks no range.
        IBlockState state = y >> 8 == 0 ? blocks[x << 12 | z << 8 | y] : null;
        return state == null ? Blocks.AIR.getDefaultState() : state;
    }

    public void setBlockState(int x, int y, int z, IBlockState state) { blocks[x << 12 | z << 8 | y] = state; }
}
