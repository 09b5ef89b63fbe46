// Stand-in.
package net.minecraft.world.biome;

import java.util.*;

import net.minecraft.block.state.*;
import net.minecraft.entity.*;
import net.minecraft.init.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.chunk.*;

public class Biome {
    public static final List<Biome> REGISTRY = new ArrayList<>();
    private static final Biome BOOTSTRAP = Biomes.VOID;
    private final String name;
    public IBlockState topBlock;
    private final List<SpawnListEntry> spawns = new ArrayList<>();

    public Biome(String name, IBlockState topBlock) {
        this.name = name;
        this.topBlock = topBlock;
        REGISTRY.add(this);
    }

    public static int getIdForBiome(Biome biome) { return REGISTRY.indexOf(biome); }
    public String getBiomeName() { return name; }
    public List<SpawnListEntry> getSpawnableList(EnumCreatureType type) { return spawns; }

    /**
     * Sets bedrock only at y 0 and swaps the highest stone for topBlock, unlike Minecraft, which
     * adds random bedrock layers and filler depth.
     */
    public void genTerrainBlocks(World world, Random rand, ChunkPrimer primer, int x, int z, double noise) {
        primer.setBlockState(x & 15, 0, z & 15, Blocks.BEDROCK.getDefaultState());
        for (int y = 255; y >= 0; y--) {
            if (primer.getBlockState(x & 15, y, z & 15).getBlock() == Blocks.STONE) {
                primer.setBlockState(x & 15, y, z & 15, topBlock);
                return;
            }
        }
    }

    public void decorate(World world, Random rand, BlockPos pos) {
    }

    public static class SpawnListEntry {
    }
}
