/*
 * Stronghold version of the sphere village generator: a sphere qualifies when it has no village
 * and a Random seeded from the world seed and its centre's chunk draws 0 from 16.
 */
package aroma1997.world.sphere.structures;

import aroma1997.world.sphere.Sphere;
import aroma1997.world.sphere.SphereHelper;
import aroma1997.world.sphere.sphereproviders.ISphereInfoProvider;

import java.util.Random;

import net.minecraft.util.math.ChunkPos;

public class MapGenStrongholdSphere extends MapGenVillageSphere {

    private static final int STRONGHOLD_CHANCE = 16;

    public MapGenStrongholdSphere(ISphereInfoProvider spheres) {
        super(spheres);
    }

    @Override
    public String getStructureName() {
        return "Stronghold";
    }

    @Override
    protected boolean hasStructure(long worldSeed, Sphere sphere) {
        Random rand = new Random(SphereHelper.getRandomSeed(worldSeed, new ChunkPos(sphere.getCenter())));
        // Villages and strongholds never share a sphere.
        return !sphere.hasVillage() && rand.nextInt(STRONGHOLD_CHANCE) == 0;
    }
}
