// Stand-in.
package net.minecraft.util.math;

import net.minecraft.util.*;

public class BlockPos {
    public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos add(int dX, int dY, int dZ) { return new BlockPos(x + dX, y + dY, z + dZ); }
    public BlockPos offset(EnumFacing facing) { return offset(facing, 1); }

    public BlockPos offset(EnumFacing facing, int n) {
        return add(facing.getXOffset() * n, facing.getYOffset() * n, facing.getZOffset() * n);
    }

    public double distanceSq(BlockPos to) {
        return Math.pow(x - to.x, 2) + Math.pow(y - to.y, 2) + Math.pow(z - to.z, 2);
    }

    public boolean equals(Object o) { return o instanceof BlockPos && o.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }

        /**
         * Returns nothing, unlike Minecraft's, which returns this position for chaining.
         */
        public void setPos(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
