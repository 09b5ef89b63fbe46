/*
 * Biome lookup for the sphere world, driven by an ISphereInfoProvider. A column takes the biome of
 * a sphere whose horizontal circle covers it; elsewhere it gets VOID or a given default. Where
 * circles overlap, the sphere with the highest centre Y wins: getBiome takes the maximum, and
 * getBiomes paints spheres in ascending Y so that later writes overwrite earlier ones.
 * findBiomePosition returns a sphere centre instead of searching blocks, and areBiomesViable only
 * checks that each requested biome is neither an End nor a Nether type.
 */
package aroma1997.world.sphere.dimension;

import aroma1997.world.sphere.Sphere;
import aroma1997.world.sphere.SphereHelper;
import aroma1997.world.sphere.sphereproviders.ISphereInfoProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.common.BiomeDictionary;

public class BiomeProviderSphere extends BiomeProvider {

    private final ISphereInfoProvider sphereInfo;

    /**
     * Subtracted from the radius in both biome methods; at 0 the biome circle matches the sphere's
     * full radius.
     */
    private static final int BORDER_SIZE = 0;

    public BiomeProviderSphere(ISphereInfoProvider sphereInfo) {
        this.sphereInfo = sphereInfo;
    }

    public Biome getBiome(BlockPos pos, Biome defaultBiome) {
        // Only spheres the provider reports as influencing the chunk of this position are
        // considered.
        Collection<Sphere> spheres = sphereInfo.getInfluencedSpheres(new ChunkPos(pos));

        return spheres.stream().filter(sphere -> {
            BlockPos center = sphere.getCenter();
            int dX = center.getX() - pos.getX();
            int dZ = center.getZ() - pos.getZ();
            int r = sphere.getRadius() - BORDER_SIZE;
            // The test is strict and uses horizontal distance only. With radius 5 and offsets
            // dX=3, dZ=4, 9+16=25 is not less than 25, so that sphere is excluded.
            return dX * dX + dZ * dZ < r * r;
        }).max(Comparator.comparingInt(sphere -> sphere.getCenter().getY()))
                      .map(Sphere::getBiome)
                      .orElse(defaultBiome);
    }

    @Override
    public Biome[] getBiomesForGeneration(Biome[] biomes, int x, int z, int width, int height) {
        return getBiomes(biomes, x, z, width, height, false);
    }

    public Biome[] getBiomes(@Nullable Biome[] biomes, int x, int z, int width, int height, boolean cacheFlag) {
        // A caller-supplied array is reused when it is large enough; otherwise a new one of
        // width*height is allocated.
        if (biomes == null || biomes.length < width * height) {
            biomes = new Biome[width * height];
        }
        // Every cell starts as VOID, so columns outside all spheres keep no real biome.
        Arrays.fill(biomes, Biomes.VOID);

        // Spheres are looked up only for the chunk containing the corner x, z.
        List<Sphere> spheres = new ArrayList<>(sphereInfo.getInfluencedSpheres(new ChunkPos(x >> 4, z >> 4)));
        Collections.sort(spheres, Comparator.comparingInt(sphere -> sphere.getCenter().getY()));
        for (Sphere sphere : spheres) {
            BlockPos adjustedCenter = new BlockPos(sphere.getCenter().getX(), 0, sphere.getCenter().getZ());
            int r = sphere.getRadius() - BORDER_SIZE;
            // Both bounds have Y 0, so each next() call moves straight on in x; the walk visits
            // every column once, x fastest, then z.
            Iterator<BlockPos> iter = SphereHelper.iteratePositions(new BlockPos(x, 0, z), new BlockPos(x + width,
                                                                                                        0,
                                                                                                        z + height));
            while (iter.hasNext()) {
                BlockPos pos = iter.next();
                if (adjustedCenter.distanceSq(pos) < r * r) {
                    // The index is row-major with z as the row: at width 16, dX=3 and dZ=2 give
                    // index 35.
                    int dX = pos.getX() - x;
                    int dZ = pos.getZ() - z;
                    try {
                        biomes[dZ * width + dX] = sphere.getBiome();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return biomes;
    }

    @Nullable
    @Override
    public BlockPos findBiomePosition(int x, int z, int range, List<Biome> biomes, Random random) {
        // Spheres streamed around the chunk of x, z within range; the first one with an allowed
        // biome gives its centre, or null if none matches.
        return sphereInfo.getSphereStream(new ChunkPos(x >> 4, z >> 4), range)
                         .filter(sphere -> biomes.contains(sphere.getBiome()))
                         .map(Sphere::getCenter)
                         .findFirst()
                         .orElse(null);
    }

    public boolean areBiomesViable(int x, int z, int radius, List<Biome> allowed) {
        // Position and radius are ignored; only the biome types decide the result.
        return allowed.stream().allMatch(BiomeProviderSphere::isBiomeOK);
    }

    public boolean isFixedBiome() {
        return false;
    }

    public static boolean isBiomeOK(Biome biome) {
        return !BiomeDictionary.hasType(biome, BiomeDictionary.Type.END)
                && !BiomeDictionary.hasType(biome, BiomeDictionary.Type.NETHER);
    }
}
