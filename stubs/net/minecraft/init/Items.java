// Stand-in.
package net.minecraft.init;

import net.minecraft.item.*;

public class Items {
    public static final Item WRITTEN_BOOK = new ItemWrittenBook();
}
