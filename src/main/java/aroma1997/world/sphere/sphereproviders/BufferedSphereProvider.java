/*
 * Caches getInfluencedSpheres per chunk in front of another provider, so each chunk is computed
 * once; getSphereStream is not cached. The map is never cleared.
 */
package aroma1997.world.sphere.sphereproviders;

import aroma1997.world.sphere.Sphere;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.util.math.ChunkPos;

public class BufferedSphereProvider implements ISphereInfoProvider {

    private final ISphereInfoProvider provider;
    private final Map<ChunkPos, Collection<Sphere>> influencedSpheres = new HashMap<>();

    public BufferedSphereProvider(ISphereInfoProvider provider) {
        this.provider = provider;
    }

    @Override
    public Collection<Sphere> getInfluencedSpheres(ChunkPos pos) {
        // computeIfAbsent stores no null, so a null answer is asked for again the next time.
        return influencedSpheres.computeIfAbsent(pos, provider::getInfluencedSpheres);
    }

    @Override
    public Stream<Sphere> getSphereStream(ChunkPos pos, int range) {
        return provider.getSphereStream(pos, range);
    }
}
