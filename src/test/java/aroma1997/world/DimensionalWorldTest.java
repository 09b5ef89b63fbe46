/*
 * Runs the mod in a seed-7 sphere world and checks the book recipe, portal opening and tool wear,
 * sphere surfaces, biome lookups and structure placement. A provider with the same seed tells the
 * tests which spheres exist.
 */
package aroma1997.world;

import static org.junit.Assert.*;

import aroma1997.world.example.*;
import aroma1997.world.item.*;
import aroma1997.world.sphere.*;
import aroma1997.world.sphere.dimension.*;
import aroma1997.world.sphere.sphereproviders.*;

import java.util.*;

import org.junit.*;

import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;
import net.minecraft.world.storage.*;
import net.minecraftforge.fml.common.registry.*;

public class DimensionalWorldTest {

    static {
        // Static blocks run before field initialisers, so the sphere type exists when the world
        // below parses its name.
        new DimensionalWorld().init(null);
    }

    /**
     * JUnit builds a new instance per test, so each test starts from an unchanged world.
     */
    private final World world = new World(new WorldInfo(7, WorldType.parseWorldType("biomesphere;"), true));
    private final RandomSphereProvider spheres = new RandomSphereProvider(7);

    /**
     * A first read generates and populates the block's chunk.
     */
    private Block block(BlockPos pos) {
        return world.getBlockState(pos).getBlock();
    }

    @Test
    public void onlyTheHelpBookAloneCraftsAFreshOne() {
        InventoryCrafting grid = new InventoryCrafting();
        grid.setInventorySlotContents(4, DimensionalWorld.getHelpBook());
        assertEquals("Dimensional World", GameRegistry.findMatchingResult(grid, world).getTagCompound().get("title"));
        grid.setInventorySlotContents(0, new ItemStack(Items.WRITTEN_BOOK));
        assertNull(GameRegistry.findMatchingResult(grid, world));
    }

    @Test
    public void multitoolOpensPortalsInClosedFramesAndBreaksAt24() {
        Item tool = GameRegistry.find("aroma1997sdimension:miningMultitool");
        ItemStack stack = new ItemStack(tool);
        List<String> chat = new ArrayList<>();
        EntityPlayerMP player = new EntityPlayerMP() {
            @Override
            public void sendMessage(ITextComponent text) {
                chat.add(text.getUnformattedText());
            }
        };
        player.setHeldItem(null, stack);
        BlockPos at = new BlockPos(0, 240, 0);
        SphereWorldExample.buildFrame(world, at, true);
        // Neither a click under the opening of the frame with a hole in its top nor one inside it
        // may cost durability.
        tool.onItemUse(player, world, at.add(0, -1, 0), null, EnumFacing.UP, 0, 0, 0);
        tool.onItemUse(player, world, at, null, EnumFacing.UP, 0, 0, 0);
        assertEquals(0, stack.getItemDamage());
        for (int use = 0; use < 24; use++) {
            // Rebuilding resets the opening to air each time, so every use meets an empty, closed
            // frame.
            SphereWorldExample.buildFrame(world, at, false);
            // Clicks the right frame column one block up, from its west face; the portal must then
            // fill the opening's top right cell.
            tool.onItemUse(player, world, at.add(2, 1, 0), null, EnumFacing.WEST, 0, 0, 0);
            assertTrue(block(at.add(1, 2, 0)) instanceof BlockMiningPortal);
        }
        assertEquals(0, stack.getCount());
        assertEquals("A mining portal opened.", chat.get(23));
    }

    @Test
    public void spheresAreHalfSpheresWithTheirBiomesTopBlocks() {
        BlockPos spawn = world.getSpawnPoint();
        // Nearest ocean sphere within 8 chunks of the origin; get throws if none is found.
        Sphere ocean = spheres.getSphereStream(new ChunkPos(0, 0), 8).filter(
                sphere -> sphere.getBiome() == Biomes.OCEAN).findFirst().get();
        BlockPos center = ocean.getCenter();
        // Spawn is air over grass with stone below; the ocean sphere holds water at its centre and
        // stone at 1 - radius below it.
        assertEquals(Arrays.asList(Blocks.AIR, Blocks.GRASS, Blocks.STONE, Blocks.WATER, Blocks.STONE),
                     Arrays.asList(block(spawn), block(spawn.add(0, -1, 0)), block(spawn.add(0, -3, 0)), block(center),
                                   block(center.add(0, 1 - ocean.getRadius(), 0))));
        for (int x = -20; x < 20; x++) {
            for (int z = -20; z < 20; z++) {
                BlockPos pos = center.add(x, 255 - center.getY(), z);
                // Walks each column down past air and water; what remains must be the biome's top
                // block, or air at y 0.
                while (pos.getY() > 0 && (block(pos) == Blocks.AIR || block(pos) == Blocks.WATER)) {
                    pos = pos.add(0, -1, 0);
                }
                assertEquals(pos.getY() > 0 ? world.getBiome(pos).topBlock.getBlock() : Blocks.AIR, block(pos));
            }
        }
    }

    @Test
    public void biomesFollowTheSpheres() {
        BiomeProviderSphere biomes = (BiomeProviderSphere) world.getBiomeProvider();
        // getBiome must return the fallback passed to it, and the generation arrays must give VOID
        // and OCEAN at the indexes read.
        assertEquals(Arrays.asList(Biomes.PLAINS, Biomes.VOID, Biomes.OCEAN),
                     Arrays.asList(biomes.getBiome(new BlockPos(0, 0, 40), Biomes.PLAINS),
                                   biomes.getBiomesForGeneration(null, 0, 32, 16, 16)[8 * 16],
                                   biomes.getBiomesForGeneration(null, 16, 48, 16, 16)[12]));
        assertSame(Biomes.PLAINS.getSpawnableList(EnumCreatureType.CREATURE),
                   world.getChunkGenerator().getPossibleCreatures(EnumCreatureType.CREATURE, world.getSpawnPoint()));
        // Searches 4 blocks around 3200, 3200 for ocean; the hit must be ocean and lie within 80
        // blocks in x.
        BlockPos ocean = biomes.findBiomePosition(3200, 3200, 4, Arrays.asList(Biomes.OCEAN), null);
        assertSame(Biomes.OCEAN, biomes.getBiome(ocean, null));
        assertEquals(3200, ocean.getX(), 80);
        assertFalse(biomes.areBiomesViable(0, 0, 0, Arrays.asList(Biomes.HELL)));
        assertFalse(biomes.areBiomesViable(0, 0, 0, Arrays.asList(Biomes.SKY)));
    }

    @Test
    public void structuresStartInTheirSpheresOnceGenerated() {
        for (String name : new String[] {"Village", "Stronghold"}) {
            BlockPos pos = world.getChunkGenerator().getNearestStructurePos(world, name, BlockPos.ORIGIN, false);
            // The nearest structure must sit at the centre of a sphere drawn for its own chunk,
            // with a village only for Village.
            assertTrue(spheres.getSphereStream(new ChunkPos(pos), 0).anyMatch(
                    sphere -> sphere.getCenter().equals(pos) && sphere.hasVillage() == name.equals("Village")));
            assertFalse(world.getChunkGenerator().isInsideStructure(world, name, pos));
            block(pos);
            // Generating the chunk must leave fallInstantly false again, and isInsideStructure
            // reports true only after that.
            assertFalse(BlockFalling.fallInstantly);
            assertTrue(world.getChunkGenerator().isInsideStructure(world, name, pos));
        }
    }
}
