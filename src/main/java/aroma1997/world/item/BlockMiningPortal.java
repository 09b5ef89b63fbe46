/*
 * Fills the air opening inside a ring of portal frame blocks with this block. PortalSize drops
 * from a given position to the lowest air, slides left against its right direction, then counts
 * air rightward for width and upward for height; isValid checks that whole rectangle and its ring.
 * getFirstValidPortalSize tries east, then south, and returns the south result even when it is
 * invalid, so callers must check isValid.
 */
package aroma1997.world.item;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockMiningPortal extends Block {

    private static final int MAX_SIZE = 21;

    public PortalSize getFirstValidPortalSize(World world, BlockPos pos) {
        PortalSize size = new PortalSize(world, pos, EnumFacing.EAST);
        return size.isValid() ? size : new PortalSize(world, pos, EnumFacing.SOUTH);
    }

    public class PortalSize {

        private final World world;
        private final EnumFacing right;
        private final BlockPos bottomLeft;
        private final int width;
        private final int height;

        public PortalSize(World world, BlockPos pos, EnumFacing right) {
            this.world = world;
            this.right = right;
            BlockPos bottom = pos.offset(EnumFacing.DOWN, airAhead(pos, EnumFacing.DOWN));
            bottomLeft = bottom.offset(right.getOpposite(), airAhead(bottom, right.getOpposite()));
            // Counts bottomLeft plus the air beyond it; for a frame from buildFrame one air cell
            // follows, so width is 2, and two follow upward, so height is 3.
            width = airAhead(bottomLeft, right) + 1;
            height = airAhead(bottomLeft, EnumFacing.UP) + 1;
        }

        private int airAhead(BlockPos from, EnumFacing facing) {
            int n = 0;
            while (n < MAX_SIZE && world.getBlockState(from.offset(facing, n + 1)).getBlock() == Blocks.AIR) {
                n++;
            }
            return n;
        }

        public boolean isValid() {
            boolean valid = width <= MAX_SIZE && height >= 2 && height <= MAX_SIZE;
            for (int i = -1; i <= width; i++) {
                for (int j = -1; j <= height; j++) {
                    boolean side = i < 0 || i == width;
                    boolean end = j < 0 || j == height;
                    Block block = world.getBlockState(bottomLeft.offset(right, i).offset(EnumFacing.UP, j)).getBlock();
                    // Corners may hold any block, other ring cells must be frame blocks, and inner
                    // cells must be air; &= lets one bad cell fail the whole check.
                    valid &= side && end || (side || end ? block instanceof BlockPortalFrame : block == Blocks.AIR);
                }
            }
            return valid;
        }

        public void placePortalBlocks() {
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    // getDefaultState is the enclosing BlockMiningPortal's, because PortalSize is
                    // an inner class.
                    world.setBlockState(bottomLeft.offset(right, i).offset(EnumFacing.UP, j), getDefaultState());
                }
            }
        }
    }
}
