// Stand-in.
package net.minecraft.world.chunk;

import net.minecraft.world.*;

public class Chunk extends ChunkPrimer {
    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        System.arraycopy(primer.blocks, 0, blocks, 0, blocks.length);
    }

    public void setBiomeArray(byte[] biomeArray) {
    }

    /**
     * Does nothing here, unlike Minecraft, which computes the skylight.
     */
    public void generateSkylightMap() {
    }
}
