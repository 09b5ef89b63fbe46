/*
 * Ties structures to sphere centres. A chunk may start one when a sphere drawn for that chunk
 * passes hasStructure, and the nearest search returns the centre of the first passing sphere
 * within 64 chunks, nearest first, or null. Subclasses change only hasStructure and the name.
 */
package aroma1997.world.sphere.structures;

import aroma1997.world.sphere.Sphere;
import aroma1997.world.sphere.sphereproviders.ISphereInfoProvider;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructure;

public class MapGenVillageSphere extends MapGenStructure {

    private static final int SEARCH_RANGE = 64;

    private final ISphereInfoProvider spheres;

    public MapGenVillageSphere(ISphereInfoProvider spheres) {
        this.spheres = spheres;
    }

    @Override
    public String getStructureName() {
        return "Village";
    }

    protected boolean hasStructure(long worldSeed, Sphere sphere) {
        return sphere.hasVillage();
    }

    @Override
    protected boolean canSpawnStructureAtCoords(int chunkX, int chunkZ) {
        // Range 0 looks only at the sphere of this very chunk; world is the inherited MapGenBase
        // field.
        return spheres.getSphereStream(new ChunkPos(chunkX, chunkZ), 0)
                      .anyMatch(sphere -> hasStructure(world.getSeed(), sphere));
    }

    @Override
    public BlockPos getNearestStructurePos(World world, BlockPos pos, boolean findUnexplored) {
        return spheres.getSphereStream(new ChunkPos(pos), SEARCH_RANGE).filter(
                sphere -> hasStructure(world.getSeed(), sphere)).map(Sphere::getCenter).findFirst().orElse(null);
    }
}
