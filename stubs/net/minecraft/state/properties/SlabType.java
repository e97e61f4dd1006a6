// Stand-in for Minecraft/Forge: the values of a slab's type property.
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
