// Stand-in.
package net.minecraft.world.biome;

import java.util.*;

import net.minecraft.util.math.*;

/**
 * Abstract here, unlike Minecraft's concrete BiomeProvider.
 */
public abstract class BiomeProvider {
    public abstract Biome getBiome(BlockPos pos, Biome defaultBiome);

    public abstract Biome[] getBiomesForGeneration(Biome[] biomes, int x, int z, int width, int height);

    public abstract BlockPos findBiomePosition(int x, int z, int range, List<Biome> biomes, Random random);
}
