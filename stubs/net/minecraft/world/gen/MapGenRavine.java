// Stand-in.
package net.minecraft.world.gen;

/**
 * Carves nothing here, unlike Minecraft.
 */
public class MapGenRavine extends MapGenBase {
}
