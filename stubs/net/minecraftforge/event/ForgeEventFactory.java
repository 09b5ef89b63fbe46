// Stand-in.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.gen.*;

public class ForgeEventFactory {
    /**
     * Posts no event here, unlike Forge.
     */
    public static void onChunkPopulate(boolean pre, IChunkGenerator gen, World world, Random rand, int x, int z,
                                       boolean hasVillage) {
    }
}
