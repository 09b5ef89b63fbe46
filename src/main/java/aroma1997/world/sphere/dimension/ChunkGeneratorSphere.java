/*
 * Chunk generator for the sphere world. generateChunk fills a primer with the blocks of each
 * influencing sphere via setBlocksInChunk, lets each column's biome add its terrain blocks, runs
 * any caves, ravines, villages and strongholds, then builds the chunk with its biome ids. populate
 * later decorates the chunk, spawns animals and places structure pieces, wrapped in Forge populate
 * events. The same ISphereInfoProvider that the biome provider uses decides where spheres lie, and
 * the structure list, filled only when structures are enabled, backs every structure query.
 */
package aroma1997.world.sphere.dimension;

import aroma1997.world.sphere.Sphere;
import aroma1997.world.sphere.SphereHelper;
import aroma1997.world.sphere.sphereproviders.ISphereInfoProvider;
import aroma1997.world.sphere.structures.MapGenStrongholdSphere;
import aroma1997.world.sphere.structures.MapGenVillageSphere;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldEntitySpawner;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.MapGenCaves;
import net.minecraft.world.gen.MapGenRavine;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class ChunkGeneratorSphere implements IChunkGenerator {

    private final World world;
    private final long seed;

    private final ISphereInfoProvider spheres;

    /**
     * Carvers and structure generators, run in this order; the list stays empty when
     * generateStructures is false, so structure lookups then find nothing.
     */
    private final List<MapGenBase> structures = new ArrayList<>();

    public ChunkGeneratorSphere(World world, ISphereInfoProvider sphereInfo, boolean generateStructures) {
        this.world = world;
        seed = world.getSeed();
        spheres = sphereInfo;
        if (generateStructures) {
            structures.add(new MapGenCaves());
            structures.add(new MapGenRavine());
            structures.add(new MapGenVillageSphere(spheres));
            structures.add(new MapGenStrongholdSphere(spheres));
        }
    }

    @Override
    public Chunk generateChunk(int chunkX, int chunkZ) {
        // The seed depends only on the chunk coordinates and world seed, so regenerating a chunk
        // repeats its terrain details.
        Random rng = new Random(chunkX * 341873128712L + chunkZ * 132897987541L + seed);

        // This primer drops every bedrock write, so biome terrain generation and carvers cannot
        // add a bedrock floor.
        ChunkPrimer primer = new ChunkPrimer() {
            @Override
            public void setBlockState(int x, int y, int z, IBlockState state) {
                if (state.getBlock() != Blocks.BEDROCK) {
                    super.setBlockState(x, y, z, state);
                }
            }
        };

        setBlocksInChunk(chunkX, chunkZ, primer);

        // One biome per column for the 16×16 chunk, indexed (z<<4)|x, which matches the
        // dZ*width+dX layout that getBiomes fills.
        Biome[] biomes = world.getBiomeProvider().getBiomesForGeneration(null, chunkX << 4, chunkZ << 4, 16, 16);
        byte[] biomeArray = new byte[biomes.length];
        for (int xD = 0; xD < 16; xD++) {
            int x = (chunkX << 4) | xD;
            for (int zD = 0; zD < 16; zD++) {
                int z = (chunkZ << 4) | zD;
                int idx = (zD << 4) | xD;
                // Runs after the sphere blocks are already in the primer, so the biome works on
                // the shapes placed above.
                biomes[idx].genTerrainBlocks(world, rng, primer, x, z, 0);
                biomeArray[idx] = (byte) Biome.getIdForBiome(biomes[idx]);
            }
        }

        // Carvers and structures work on the finished terrain, one after another in list order.
        for (MapGenBase gen : structures) {
            gen.generate(world, chunkX, chunkZ, primer);
        }

        Chunk chunk = new Chunk(world, primer, chunkX, chunkZ);
        chunk.setBiomeArray(biomeArray);
        chunk.generateSkylightMap();
        return chunk;
    }

    public void setBlocksInChunk(int chunkX, int chunkZ, ChunkPrimer primer) {
        BlockPos.MutableBlockPos realPos = new BlockPos.MutableBlockPos();
        List<Sphere> influencedSpheres = new ArrayList<>(spheres.getInfluencedSpheres(new ChunkPos(chunkX, chunkZ)));
        // Ascending centre Y: higher spheres are written last and overwrite lower ones where they
        // overlap, which matches the biome choice.
        Collections.sort(influencedSpheres, Comparator.comparingInt(sphere -> sphere.getCenter().getY()));
        for (Sphere sphere : influencedSpheres) {
            // The centre is moved into chunk-local coordinates so the box can be clamped to 0..16
            // horizontally. For example, in chunk x 1 a centre at x=20 becomes 4, and with r=6 the
            // box spans x 0 up to 11.
            BlockPos center = sphere.getCenter().add(-(chunkX << 4), 0, -(chunkZ << 4));
            int r = sphere.getRadius();
            BlockPos min = SphereHelper.limitBlockPosToChunk(center.add(-r, -r, -r));
            BlockPos max = SphereHelper.limitBlockPosToChunk(center.add(r + 1, r + 1, r + 1));
            Iterator<BlockPos> iter = SphereHelper.iteratePositions(min, max);
            while (iter.hasNext()) {
                BlockPos current = iter.next();
                // Strict test against r squared; getBlockState then chooses shell, core or nothing
                // inside that ball.
                if (center.distanceSq(current) < r * r) {
                    // World coordinates are rebuilt because getBlockState compares them with the
                    // sphere's world-space centre.
                    realPos.setPos(current.getX() + (chunkX << 4), current.getY(), current.getZ() + (chunkZ << 4));
                    IBlockState blockToSet = sphere.getBlockState(realPos);
                    // A null leaves the primer as it is, so the upper half of a sphere keeps
                    // whatever a lower sphere wrote there.
                    if (blockToSet != null) {
                        primer.setBlockState(current.getX() & 15, current.getY(), current.getZ() & 15, blockToSet);
                    }
                }
            }
        }
    }

    @Override
    public void populate(int chunkX, int chunkZ) {
        ChunkPos pos = new ChunkPos(chunkX, chunkZ);
        // Falling blocks placed during decoration settle at once; the flag is a static and is
        // reset at the end of this method.
        BlockFalling.fallInstantly = true;
        Random rng = new Random();
        rng.setSeed(world.getSeed());
        // Two odd multipliers derived from the world seed combine with the chunk coordinates to
        // give each chunk a repeatable decoration seed.
        long k = rng.nextLong() / 2L * 2L + 1L;
        long l = rng.nextLong() / 2L * 2L + 1L;
        rng.setSeed(chunkX * k + chunkZ * l ^ world.getSeed());

        BlockPos bottomLeft = new BlockPos(chunkX << 4, 0, chunkZ << 4);
        // The biome is sampled 16 blocks along both axes from the chunk's corner.
        Biome biome = world.getBiome(bottomLeft.add(16, 0, 16));

        ForgeEventFactory.onChunkPopulate(true, this, world, rng, chunkX, chunkZ, false);
        biome.decorate(world, rng, bottomLeft);
        // Animals are spawned only if the Forge populate event allows it.
        if (TerrainGen.populate(this, world, rng, chunkX, chunkZ, false, PopulateChunkEvent.Populate.EventType.ANIMALS)) {
            WorldEntitySpawner.performWorldGenSpawning(world, biome, bottomLeft.getX() + 8, bottomLeft.getZ() + 8, 16,
                                                       16, rng);
        }

        // Only MapGenStructure entries place their pieces here, using the same seeded random.
        getStructures().forEach(gen -> gen.generateStructure(world, rng, pos));

        ForgeEventFactory.onChunkPopulate(false, this, world, rng, chunkX, chunkZ, false);

        BlockFalling.fallInstantly = false;
    }

    @Override
    public boolean generateStructures(Chunk chunk, int chunkX, int chunkZ) {
        // Returning false means no extra structure pass is run after the chunk loads.
        return false;
    }

    @Override
    public List<Biome.SpawnListEntry> getPossibleCreatures(EnumCreatureType creatureType, BlockPos pos) {
        return world.getBiome(pos).getSpawnableList(creatureType);
    }

    @Nullable
    @Override
    public BlockPos getNearestStructurePos(World world, String name, BlockPos searchPos, boolean findUnexplored) {
        // Names are matched only against MapGenStructure entries, so caves and ravines can never
        // be found.
        Optional<MapGenStructure> opt = getStructure(name);
        if (!opt.isPresent()) {
            return null;
        } else {
            return opt.get().getNearestStructurePos(world, searchPos, findUnexplored);
        }
    }

    @Override
    public void recreateStructures(Chunk chunk, int chunkX, int chunkZ) {
        // Structure data is rebuilt for this chunk without a primer, so no blocks are written.
        getStructures().forEach(structure -> structure.generate(world, chunkX, chunkZ, null));
    }

    @Override
    public boolean isInsideStructure(World world, String name, BlockPos pos) {
        Optional<MapGenStructure> opt = getStructure(name);
        if (!opt.isPresent()) {
            return false;
        } else {
            return opt.get().isInsideStructure(pos);
        }
    }

    public Optional<MapGenStructure> getStructure(String name) {
        return getStructures().filter(struct -> struct.getStructureName().equals(name)).findAny();
    }

    public Stream<MapGenStructure> getStructures() {
        return structures.stream().filter(gen -> gen instanceof MapGenStructure).map(gen -> (MapGenStructure) gen);
    }

}
