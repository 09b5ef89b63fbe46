package aroma1997.world.sphere;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;

public class SphereHelper {

    private static final long[] hashMultipliers;

    static {
        try (BufferedReader br = new BufferedReader(new InputStreamReader(
                SphereHelper.class.getResourceAsStream("hashvalues.txt")))) {
            hashMultipliers = br.lines().mapToLong(Long::parseLong).toArray();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Limits a BlockPos to the x/z range 0 to 16, and the y range 0 to 256.
     *
     * @param pos The original position.
     *
     * @return The "fit" block pos.
     */
    public static BlockPos limitBlockPosToChunk(BlockPos pos) {
        return new BlockPos(inRange(pos.getX(), 0, 16), inRange(pos.getY(), 0, 256), inRange(pos.getZ(), 0, 16));
    }

    /**
     * Limits a BlockPos to the range low to high.
     *
     * @param original The original BlockPos.
     * @param low      The first bound.
     * @param high     The second bound.
     *
     * @return A new BlockPos.
     */
    public static BlockPos limitBlockPosTo(BlockPos original, BlockPos low, BlockPos high) {
        return new BlockPos(inRange(original.getX(), low.getX(), high.getX()),
                            inRange(original.getY(), low.getY(), high.getY()),
                            inRange(original.getZ(), low.getZ(), high.getZ()));
    }

    public static int inRange(int num, int lo, int hi) {
        if (num < lo) {
            return lo;
        } else if (num >= hi) {
            return hi;
        }
        return num;
    }

    /**
     * Iterates over all x, y and z in low and high.
     *
     * @param low  One bound.
     * @param high Another bound.
     *
     * @return The iterator.
     */
    public static Iterator<BlockPos> iteratePositions(BlockPos low, BlockPos high) {
        return new Iterator<BlockPos>() {

            int x = low.getX();
            int y = low.getY();
            int z = low.getZ();

            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

            @Override
            public boolean hasNext() {
                return z < high.getZ() && x < high.getX();
            }

            @Override
            public BlockPos next() {
                pos.setPos(x, y, z);
                y++;
                if (y >= high.getY()) {
                    y = low.getY();
                    x++;
                }
                if (x >= high.getX()) {
                    x = low.getX();
                    z++;
                }
                return pos;
            }

        };
    }

    public static long getRandomSeed(long worldSeed, ChunkPos pos) {
        return hash(hash(hash(worldSeed) ^ pos.x) ^ pos.z);
    }

    /**
     * Hashes a long value using the multipliers loaded from hashvalues.txt. The result is deterministic.
     *
     * @param value The input value.
     *
     * @return The hash.
     */
    public static long hash(long value) {
        long ret = 0;
        for (int i = 0; i < Long.SIZE; i++) {
            ret += ((value >> i) & 1) * hashMultipliers[i];
            ret *= hashMultipliers[i];
        }
        return ret;
    }

    /**
     * Returns a "centered" value between 0 and max. In this, I mean the probability to get max/2 value as a result is
     * the biggest.
     *
     * @param rand The Random to use.
     * @param max  The amount of numbers.
     *
     * @return The centered value.
     */
    public static int centered(Random rand, int max) {
        return rand.nextInt(max / 2 + 1) + rand.nextInt(max / 2 + (max & 1));
    }
}
