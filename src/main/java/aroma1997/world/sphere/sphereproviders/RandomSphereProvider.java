/*
 * Gives each chunk at most one sphere, drawn from a Random seeded by the world seed and the chunk
 * position, so the same chunk always yields the same sphere whatever the order of calls.
 * getSphereStream walks a square of chunks around pos, nearest first, and getInfluencedSpheres
 * uses a range wide enough for the largest radius.
 */
package aroma1997.world.sphere.sphereproviders;

import aroma1997.world.sphere.Sphere;
import aroma1997.world.sphere.SphereHelper;
import aroma1997.world.sphere.dimension.BiomeProviderSphere;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class RandomSphereProvider implements ISphereInfoProvider {

    /** Not a power of two: strongholds draw on the same seeds. */
    private static final int SPHERE_CHANCE = 5;
    private static final int MIN_RADIUS = 6;
    private static final int MAX_RADIUS = 24;
    private static final int VILLAGE_CHANCE = 8;

    private final long seed;
    /**
     * An empty list would make nextInt(0) throw IllegalArgumentException in getSphere.
     */
    private final List<Biome> biomes = Biome.REGISTRY.stream().filter(
            biome -> biome != Biomes.VOID && BiomeProviderSphere.isBiomeOK(biome)).collect(Collectors.toList());

    public RandomSphereProvider(long seed) {
        this.seed = seed;
    }

    private Sphere getSphere(ChunkPos pos) {
        // Reordering the draws below would change every world generated from a given seed.
        Random rand = new Random(SphereHelper.getRandomSeed(seed, pos));
        if (rand.nextInt(SPHERE_CHANCE) != 0) {
            return null;
        }
        int radius = MIN_RADIUS + SphereHelper.centered(rand, MAX_RADIUS - MIN_RADIUS + 1);
        // The centre stays inside the chunk drawn: chunk -1 gives x from -16 to -1.
        int x = (pos.x << 4) + rand.nextInt(16);
        int z = (pos.z << 4) + rand.nextInt(16);
        int y = radius + SphereHelper.centered(rand, 256 - 2 * radius);
        Biome biome = biomes.get(rand.nextInt(biomes.size()));
        boolean village = !BiomeDictionary.hasType(biome, BiomeDictionary.Type.OCEAN)
                && rand.nextInt(VILLAGE_CHANCE) == 0;
        return new Sphere(new BlockPos(x, y, z), radius, biome, village);
    }

    @Override
    public Collection<Sphere> getInfluencedSpheres(ChunkPos pos) {
        // 24 >> 4 is 1, so the range is 2: a radius-24 sphere centred at block 15 of chunk 0
        // reaches block 39, which is in chunk 2.
        return getSphereStream(pos, (MAX_RADIUS >> 4) + 1).collect(Collectors.toList());
    }

    @Override
    public Stream<Sphere> getSphereStream(ChunkPos pos, int range) {
        // Orders by the squared distance of chunk offsets; sorted is stable, so ties keep
        // dX-then-dZ order. A range of 32 builds 65 by 65 offsets.
        return IntStream.rangeClosed(-range, range).boxed()
                        .flatMap(dX -> IntStream.rangeClosed(-range, range).mapToObj(dZ -> new ChunkPos(dX, dZ)))
                        .sorted(Comparator.comparingInt(d -> d.x * d.x + d.z * d.z))
                        .map(d -> getSphere(new ChunkPos(pos.x + d.x, pos.z + d.z)))
                        .filter(sphere -> sphere != null);
    }
}
