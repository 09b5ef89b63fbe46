/*
 * Picks a spawn point one block above the centre of the first non-ocean sphere found in a 32-chunk
 * search around pos, taken nearest first; with no such sphere, pos itself is returned.
 */
package aroma1997.world.sphere.dimension;

import aroma1997.world.sphere.sphereproviders.ISphereInfoProvider;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraftforge.common.BiomeDictionary;

public class WorldProviderSphere {

    public static BlockPos getSpawnPoint(ISphereInfoProvider sphereInfo, BlockPos pos) {
        return sphereInfo.getSphereStream(new ChunkPos(pos), 32)
                         .filter(sphere -> !BiomeDictionary.hasType(sphere.getBiome(), BiomeDictionary.Type.OCEAN))
                         .findFirst().map(sphere -> sphere.getCenter().add(0, 1, 0)).orElse(pos);
    }
}
