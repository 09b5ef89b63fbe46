// Stand-in.
package net.minecraft.world.gen;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.biome.*;
import net.minecraft.world.chunk.*;

public interface IChunkGenerator {
    Chunk generateChunk(int x, int z);

    void populate(int x, int z);

    boolean generateStructures(Chunk chunk, int x, int z);

    List<Biome.SpawnListEntry> getPossibleCreatures(EnumCreatureType creatureType, BlockPos pos);

    BlockPos getNearestStructurePos(World world, String structureName, BlockPos pos, boolean findUnexplored);

    void recreateStructures(Chunk chunk, int x, int z);

    boolean isInsideStructure(World world, String structureName, BlockPos pos);
}
