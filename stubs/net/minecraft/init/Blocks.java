// Stand-in.
package net.minecraft.init;

import net.minecraft.block.*;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block STONE = new Block();
    public static final Block WATER = new Block();
    public static final Block BEDROCK = new Block();
    public static final Block GRASS = new Block();
    public static final Block SAND = new Block();
}
