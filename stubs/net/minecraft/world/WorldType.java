// Stand-in.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.biome.*;
import net.minecraft.world.gen.*;

public abstract class WorldType {
    private static final Map<String, WorldType> WORLD_TYPES = new HashMap<>();

    public WorldType(String name) { WORLD_TYPES.put(name, this); }
    /**
     * Case-sensitive lookup here; Minecraft ignores case when matching names.
     */
    public static WorldType parseWorldType(String name) { return WORLD_TYPES.get(name); }

    public abstract String getTranslationKey();

    public abstract BiomeProvider getBiomeProvider(World world);

    public abstract IChunkGenerator getChunkGenerator(World world, String generatorOptions);

    public abstract int getMinimumSpawnHeight(World world);
}
