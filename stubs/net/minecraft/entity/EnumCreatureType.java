// Stand-in.
package net.minecraft.entity;

/**
 * Minecraft also has MONSTER, AMBIENT and WATER_CREATURE.
 */
public enum EnumCreatureType { CREATURE }
