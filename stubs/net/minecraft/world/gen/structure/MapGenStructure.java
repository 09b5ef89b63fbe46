// Stand-in: a structure start covers its chunk.
package net.minecraft.world.gen.structure;

import java.util.*;

import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.gen.*;

public abstract class MapGenStructure extends MapGenBase {
    private final Set<ChunkPos> starts = new HashSet<>();

    public abstract String getStructureName();

    public abstract BlockPos getNearestStructurePos(World world, BlockPos pos, boolean findUnexplored);

    protected abstract boolean canSpawnStructureAtCoords(int chunkX, int chunkZ);

    @Override
    protected void recursiveGenerate(int chunkX, int chunkZ) {
        if (canSpawnStructureAtCoords(chunkX, chunkZ)) {
            starts.add(new ChunkPos(chunkX, chunkZ));
        }
    }

    /**
     * Places no blocks and only reports whether this chunk holds a start, while Minecraft builds
     * the structure.
     */
    public boolean generateStructure(World world, Random rand, ChunkPos pos) { return starts.contains(pos); }
    public boolean isInsideStructure(BlockPos pos) { return starts.contains(new ChunkPos(pos)); }
}
