// Stand-in.
package net.minecraftforge.event.terraingen;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.gen.*;

public class TerrainGen {
    public static boolean populate(IChunkGenerator gen, World world, Random rand, int x, int z, boolean hasVillage,
                                   PopulateChunkEvent.Populate.EventType type) {
        // Always true; Forge lets listeners deny it.
        return true;
    }
}
