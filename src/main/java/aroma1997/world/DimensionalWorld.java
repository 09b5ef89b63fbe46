/*
 * Mod entry point. init registers the mining portal, a frame block tied to that portal, the mining
 * multitool, the book recipe and the sphere world type. getHelpBook builds a written book whose
 * title and two pages are read from the mod's localised text.
 */
package aroma1997.world;

import aroma1997.core.util.LocalizationHelper;
import aroma1997.world.item.BlockMiningPortal;
import aroma1997.world.item.BlockPortalFrame;
import aroma1997.world.item.ItemMiningMultitool;
import aroma1997.world.sphere.dimension.SphereWorldType;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = DimensionalWorld.MODID)
public class DimensionalWorld {

    /**
     * Prefix of every registry name and localisation key used here.
     */
    public static final String MODID = "aroma1997sdimension";

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registered first because the frame's constructor needs this portal instance.
        BlockMiningPortal miningPortal = GameRegistry.register(new BlockMiningPortal(), MODID + ":miningPortal");
        GameRegistry.register(new BlockPortalFrame(miningPortal), MODID + ":portalFrame");
        GameRegistry.register(new ItemMiningMultitool(), MODID + ":miningMultitool");
        GameRegistry.addRecipe(new CraftingBook());
        // The object is kept nowhere; only its constructor's effects matter.
        new SphereWorldType();
    }

    public static ItemStack getHelpBook() {
        NBTTagList pages = new NBTTagList();
        // Pages come from the keys ending book.page1 and book.page2, in that order.
        for (int i = 1; i <= 2; i++) {
            pages.appendTag(new NBTTagString(LocalizationHelper.localize(MODID + ":book.page" + i)));
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.setString("id", "DimensionalWorld");
        tag.setString("title", LocalizationHelper.localize(MODID + ":book.title"));
        tag.setString("author", "Aroma1997");
        tag.setTag("pages", pages);
        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
        book.setTagCompound(tag);
        return book;
    }
}
