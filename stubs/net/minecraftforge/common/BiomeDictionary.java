// Stand-in.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.world.biome.*;

public class BiomeDictionary {
    private static final Map<Biome, List<Type>> TYPES = new HashMap<>();

    public enum Type { OCEAN, NETHER, END }
    /**
     * Replaces earlier types here; Forge adds to them.
     */
    public static void addTypes(Biome biome, Type... types) { TYPES.put(biome, Arrays.asList(types)); }
    public static List<Type> getTypes(Biome biome) { return TYPES.get(biome); }
    public static boolean hasType(Biome biome, Type type) { return getTypes(biome).contains(type); }
}
