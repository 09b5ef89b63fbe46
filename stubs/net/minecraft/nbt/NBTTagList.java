// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagList extends ArrayList<Object> {
    /**
     * Accepts tags of mixed types, unlike Minecraft, which refuses a mismatched tag.
     */
    public void appendTag(Object tag) { add(tag); }
}
