/*
 * Starts the mod without a game, builds a world and prints three things around spawn: a 64 by 64
 * top view with one character per column, the biomes under non-empty columns, and the nearest
 * village and stronghold. It then uses the multitool on a closed portal frame and on one with a
 * hole in its top, and prints the outcome and the tool damage for each. Last, it tries the book
 * recipe with and without the tool in the grid.
 */
package aroma1997.world.example;

import aroma1997.world.*;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.storage.*;
import net.minecraftforge.fml.common.registry.*;

/** Does the host's part: loads the mod and plays in a world of the type and seed given. */
public class SphereWorldExample {

    public static void main(String[] args) {
        // Must come first: it registers the blocks, tool and recipe fetched by name below, and it
        // creates the sphere world type that the next line looks up.
        new DimensionalWorld().init(null);
        // With no arguments the sphere type is used; an unknown name fails here with a message
        // instead of a null type reaching World.
        WorldType type = Objects.requireNonNull(WorldType.parseWorldType(args.length > 0 ? args[0] : "biomesphere;"),
                                                "unknown world type");
        World world = new World(new WorldInfo(args.length > 1 ? Long.parseLong(args[1]) : 1, type, true));
        BlockPos spawn = world.getSpawnPoint();
        System.out.println("Spawn " + spawn + "; top view (g grass, s sand, ~ water, # stone, . void):");
        Set<String> biomes = new TreeSet<>();
        for (int z = -32; z < 32; z++) {
            StringBuilder row = new StringBuilder();
            for (int x = -32; x < 32; x++) {
                // Each column starts at y 255; for example, with spawn at y 70 the offset is 185.
                BlockPos top = spawn.add(x, 255 - spawn.getY(), z);
                while (top.getY() > 0 && world.getBlockState(top).getBlock() == Blocks.AIR) {
                    top = top.add(0, -1, 0);
                }
                Block block = world.getBlockState(top).getBlock();
                // indexOf gives -1 for any block not listed, so stone and every other unlisted
                // block print as #, air as a dot and grass as g.
                row.append("#.gs~".charAt(Arrays.asList(Blocks.AIR, Blocks.GRASS, Blocks.SAND, Blocks.WATER)
                                                .indexOf(block) + 1));
                // Air here means the column was empty down to y 0, so there is no biome to report.
                if (block != Blocks.AIR) {
                    biomes.add(world.getBiome(top).getBiomeName());
                }
            }
            System.out.println(row);
        }
        System.out.println("Biomes " + biomes);
        for (String name : new String[] {"Village", "Stronghold"}) {
            System.out.println(name + " at "
                                       + world.getChunkGenerator().getNearestStructurePos(world, name, spawn, false));
        }
        Item tool = GameRegistry.find("aroma1997sdimension:miningMultitool");
        ItemStack stack = new ItemStack(tool);
        EntityPlayerMP player = new EntityPlayerMP();
        player.setHeldItem(null, stack);
        for (int gap = 0; gap < 2; gap++) {
            BlockPos opening = spawn.add(0, 0, 4 + gap * 4);
            buildFrame(world, opening, gap > 0);
            // Clicks the top face of the frame block under the opening's bottom-left cell.
            tool.onItemUse(player, world, opening.offset(EnumFacing.DOWN), null, EnumFacing.UP, 0, 0, 0);
            boolean air = world.getBlockState(opening).getBlock() == Blocks.AIR;
            System.out.println("Frame" + (gap > 0 ? " with a gap" : "") + (air ? " stays empty" : " holds a portal")
                                       + ", tool damage " + stack.getItemDamage());
        }
        InventoryCrafting grid = new InventoryCrafting();
        grid.setInventorySlotContents(4, DimensionalWorld.getHelpBook());
        System.out.println("Book crafts " + GameRegistry.findMatchingResult(grid, world).getTagCompound());
        grid.setInventorySlotContents(0, stack);
        System.out.println("Book and tool craft " + GameRegistry.findMatchingResult(grid, world));
    }

    /** Builds portal frames round a 2 by 3 opening of air along x, from at. */
    public static void buildFrame(World world, BlockPos at, boolean gap) {
        Block frame = GameRegistry.find("aroma1997sdimension:portalFrame");
        for (int i = -1; i <= 2; i++) {
            for (int j = -1; j <= 3; j++) {
                // && binds before ||, so the gap clears only the top-row cell above column 0; the
                // corners are frame too.
                boolean border = i < 0 || i == 2 || j < 0 || j == 3 && !(gap && i == 0);
                // Every cell is set, so a rebuild also clears portal blocks out of the opening.
                world.setBlockState(at.add(i, j, 0), (border ? frame : Blocks.AIR).getDefaultState());
            }
        }
    }
}
