// Stand-in.
package net.minecraft.item;

import java.util.*;

import net.minecraft.entity.player.*;
import net.minecraft.nbt.*;

public class ItemStack {
    private final Item item;
    private int count = 1;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public NBTTagCompound getTagCompound() { return tag; }
    public void setTagCompound(NBTTagCompound tag) { this.tag = tag; }
    public int getItemDamage() { return damage; }
    public int getMaxDamage() { return item.getMaxDamage(); }
    /**
     * Only adds the amount; Minecraft also applies Unbreaking and reports breaking.
     */
    public void attemptDamageItem(int amount, Random rand, EntityPlayerMP player) { damage += amount; }
}
