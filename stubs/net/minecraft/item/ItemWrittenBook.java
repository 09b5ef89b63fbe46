// Stand-in.
package net.minecraft.item;

public class ItemWrittenBook extends Item {
}
