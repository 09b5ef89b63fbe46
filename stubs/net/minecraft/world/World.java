// Stand-in: its blocks are kept in chunks, generated and populated on first use.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.state.*;
import net.minecraft.init.*;
import net.minecraft.util.math.*;
import net.minecraft.world.biome.*;
import net.minecraft.world.chunk.*;
import net.minecraft.world.gen.*;
import net.minecraft.world.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.world.*;

public class World {
    public final Random rand = new Random();
    public boolean isRemote;
    private final WorldInfo worldInfo;
    private final BiomeProvider biomeProvider;
    private final IChunkGenerator chunkGenerator;
    private final Map<ChunkPos, Chunk> chunks = new HashMap<>();
    /**
     * Kept here rather than read from WorldInfo, as Minecraft's World does.
     */
    private BlockPos spawnPoint = new BlockPos(0, 64, 0);

    public World(WorldInfo worldInfo) {
        this.worldInfo = worldInfo;
        biomeProvider = worldInfo.getTerrainType().getBiomeProvider(this);
        chunkGenerator = worldInfo.getTerrainType().getChunkGenerator(this, "");
        MinecraftForge.EVENT_BUS.post(new WorldEvent.CreateSpawnPosition(this));
    }

    public long getSeed() { return worldInfo.getSeed(); }
    public WorldInfo getWorldInfo() { return worldInfo; }
    public BiomeProvider getBiomeProvider() { return biomeProvider; }
    public IChunkGenerator getChunkGenerator() { return chunkGenerator; }
    public Biome getBiome(BlockPos pos) { return biomeProvider.getBiome(pos, Biomes.PLAINS); }
    public BlockPos getSpawnPoint() { return spawnPoint; }
    public void setSpawnPoint(BlockPos pos) { spawnPoint = pos; }

    private Chunk getChunk(BlockPos pos) {
        ChunkPos chunkPos = new ChunkPos(pos);
        Chunk chunk = chunks.get(chunkPos);
        if (chunk == null) {
            chunk = chunkGenerator.generateChunk(chunkPos.x, chunkPos.z);
            chunks.put(chunkPos, chunk);
            // Populates at once; Minecraft waits until the neighbouring chunks are loaded.
            chunkGenerator.populate(chunkPos.x, chunkPos.z);
        }
        return chunk;
    }

    public IBlockState getBlockState(BlockPos pos) {
        return getChunk(pos).getBlockState(pos.getX() & 15, pos.getY(), pos.getZ() & 15);
    }

    public void setBlockState(BlockPos pos, IBlockState state) {
        getChunk(pos).setBlockState(pos.getX() & 15, pos.getY(), pos.getZ() & 15, state);
    }
}
