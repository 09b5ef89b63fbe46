// Stand-in.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.world.biome.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.BiomeDictionary.*;

public class Biomes {
    public static final Biome OCEAN = biome("Ocean", Blocks.SAND, Type.OCEAN);
    /**
     * Forge tags Plains and The Void with PLAINS and VOID; here they get no types.
     */
    public static final Biome PLAINS = biome("Plains", Blocks.GRASS);
    public static final Biome HELL = biome("Hell", Blocks.STONE, Type.NETHER);
    public static final Biome SKY = biome("The End", Blocks.STONE, Type.END);
    public static final Biome VOID = biome("The Void", Blocks.STONE);

    private static Biome biome(String name, Block top, Type... types) {
        Biome biome = new Biome(name, top.getDefaultState());
        BiomeDictionary.addTypes(biome, types);
        return biome;
    }
}
