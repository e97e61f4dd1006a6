// Stand-in for Minecraft/Forge: what blocks can be read from.
package net.minecraft.world;

public interface IBlockReader {
}
