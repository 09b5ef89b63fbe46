package aroma1997.world.sphere.sphereproviders;

import aroma1997.world.sphere.Sphere;

import java.util.Collection;
import java.util.stream.Stream;

import net.minecraft.util.math.ChunkPos;

public interface ISphereInfoProvider {

    /** @return Every sphere whose blocks may reach into the chunk. */
    Collection<Sphere> getInfluencedSpheres(ChunkPos pos);

    /** @return The spheres whose centers lie within range chunks of pos, nearest first. */
    Stream<Sphere> getSphereStream(ChunkPos pos, int range);
}
