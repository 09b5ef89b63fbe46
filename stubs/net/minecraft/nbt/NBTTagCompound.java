// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound extends HashMap<String, Object> {
    public void setString(String key, String value) { put(key, value); }
    /**
     * Any other stored value gives its toString here, where Minecraft gives an empty string for a
     * tag that is not a string.
     */
    public String getString(String key) { return getOrDefault(key, "").toString(); }
    public void setTag(String key, Object value) { put(key, value); }
}
