// Stand-in.
package net.minecraft.world.storage;

import net.minecraft.world.*;

public class WorldInfo {
    private final long seed;
    private final WorldType terrainType;
    private final boolean mapFeaturesEnabled;

    /**
     * Minecraft builds WorldInfo from world settings or saved NBT instead.
     */
    public WorldInfo(long seed, WorldType terrainType, boolean mapFeaturesEnabled) {
        this.seed = seed;
        this.terrainType = terrainType;
        this.mapFeaturesEnabled = mapFeaturesEnabled;
    }

    public long getSeed() { return seed; }
    public WorldType getTerrainType() { return terrainType; }
    public boolean isMapFeaturesEnabled() { return mapFeaturesEnabled; }
}
