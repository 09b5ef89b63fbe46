// Stand-in.
package net.minecraft.nbt;

public class NBTTagString {
    private final String value;

    public NBTTagString(String value) { this.value = value; }
    /**
     * Gives the bare text, unlike Minecraft, which quotes it.
     */
    public String toString() { return value; }
}
