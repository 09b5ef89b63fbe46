// Stand-in.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.biome.*;

public class WorldEntitySpawner {
    /**
     * Spawns nothing here, unlike Minecraft, which spawns the biome's creatures.
     */
    public static void performWorldGenSpawning(World world, Biome biome, int x, int z, int dX, int dZ, Random rand) {
    }
}
