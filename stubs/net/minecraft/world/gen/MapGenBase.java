// Stand-in.
package net.minecraft.world.gen;

import net.minecraft.world.*;
import net.minecraft.world.chunk.*;

public class MapGenBase {
    protected World world;

    /**
     * Visits only this chunk, unlike Minecraft, which visits every chunk within range.
     */
    public void generate(World world, int x, int z, ChunkPrimer primer) {
        this.world = world;
        recursiveGenerate(x, z);
    }

    protected void recursiveGenerate(int chunkX, int chunkZ) {
    }
}
