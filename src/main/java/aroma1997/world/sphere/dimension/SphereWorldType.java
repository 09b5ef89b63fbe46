/*
 * A world type that wires sphere generation into a world. Its biome provider and chunk generator
 * are both built on one BufferedSphereProvider per World, kept in a WeakHashMap, so the two share
 * sphere data and the entry can be dropped once the World is no longer referenced. The instance
 * registers itself on the Forge event bus when constructed. When a world of this type asks for a
 * spawn position, it sets one from WorldProviderSphere.getSpawnPoint and cancels the event so the
 * default spawn search does not run.
 */
package aroma1997.world.sphere.dimension;

import aroma1997.world.sphere.sphereproviders.BufferedSphereProvider;
import aroma1997.world.sphere.sphereproviders.ISphereInfoProvider;
import aroma1997.world.sphere.sphereproviders.RandomSphereProvider;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SphereWorldType extends WorldType {

    private Map<World, ISphereInfoProvider> sphereInfoProvider = new WeakHashMap<>();

    public SphereWorldType() {
        super("biomesphere;");
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getTranslationKey() {
        return "generator.aroma1997sdimension:biomesphere";
    }

    /**
     * Subclasses can override this hook; the default lays out random spheres seeded from the world
     * seed.
     */
    protected ISphereInfoProvider getSphereInfo(World world) {
        return new RandomSphereProvider(world.getSeed());
    }

    private ISphereInfoProvider getBufferedInfoProvider(World world) {
        ISphereInfoProvider provider = sphereInfoProvider.get(world);
        // The first request for a World creates and caches the provider; later calls from the
        // biome provider, chunk generator and spawn handler reuse it.
        if (provider == null) {
            provider = new BufferedSphereProvider(getSphereInfo(world));
            sphereInfoProvider.put(world, provider);
        }
        return provider;
    }

    @Override
    public BiomeProvider getBiomeProvider(World world) {
        return new BiomeProviderSphere(getBufferedInfoProvider(world));
    }

    @Override
    public IChunkGenerator getChunkGenerator(World world, String generatorOptions) {
        // Caves and structures are generated only when the world's map-features setting is on.
        return new ChunkGeneratorSphere(world, getBufferedInfoProvider(world), world.getWorldInfo()
                                                                                    .isMapFeaturesEnabled());
    }

    @Override
    public int getMinimumSpawnHeight(World world) {
        return 4;
    }

    @SubscribeEvent
    public void createSpawnEvent(WorldEvent.CreateSpawnPosition event) {
        World world = event.getWorld();
        // The handler receives events for every world, so it acts only when the world's terrain
        // type is this instance.
        if (world.getWorldInfo().getTerrainType() == this) {
            world.setSpawnPoint(WorldProviderSphere.getSpawnPoint(getBufferedInfoProvider(world), BlockPos.ORIGIN));
            event.setCanceled(true);
        }
    }
}
