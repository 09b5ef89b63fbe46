// Stand-in.
package net.minecraft.block;

public class BlockFalling extends Block {
    public static boolean fallInstantly;
}
