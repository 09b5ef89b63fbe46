/*
 * An immutable sphere description (centre, radius, biome, village flag) with value equality and a
 * per-position block rule used when filling chunks. getBlockState splits the sphere at the
 * centre's Y. At or below it, the result is a stone shell around a core of stone, or of water for
 * ocean biomes. Above it the result is null, and the caller places nothing there.
 */
package aroma1997.world.sphere;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class Sphere {

    private final Biome biome;
    private final BlockPos center;
    private final int radius;
    private final boolean village;

    public Sphere(BlockPos center, int radius, Biome biome, boolean village) {
        this.center = center;
        this.radius = radius;
        this.biome = biome;
        this.village = village;
    }

    public Biome getBiome() {
        return biome;
    }

    public BlockPos getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares; the biome is compared by identity, so
        // equal spheres always share one Biome instance.
        return (biome.hashCode() * 3 + center.hashCode()) * 3 + radius;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Sphere) {
            Sphere other = (Sphere) o;
            return other.radius == radius && other.center.equals(center) && other.biome == biome;
        } else {
            return false;
        }
    }


    @Nullable
    public IBlockState getBlockState(BlockPos pos) {
        IBlockState outer = null;
        IBlockState inner = null;
        int innerRadius;
        // Lower half: the core reaches radius minus 4, so radius 10 gives a core of radius 6
        // inside a shell about 4 blocks thick.
        if (pos.getY() <= center.getY()) {
            innerRadius = radius - 4;
            if (BiomeDictionary.getTypes(biome).contains(BiomeDictionary.Type.OCEAN))
                inner = Blocks.WATER.getDefaultState();
            else
                inner = Blocks.STONE.getDefaultState();
            outer = Blocks.STONE.getDefaultState();
        } else {
            innerRadius = radius - 1;
        }
        // Outside the core this returns outer even for points beyond the sphere itself, so callers
        // must test the full radius first.
        if (pos.distanceSq(center) < innerRadius * innerRadius) {
            return inner;
        } else {
            return outer;
        }
    }

    public boolean hasVillage() {
        return village;
    }
}
