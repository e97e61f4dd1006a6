// Stand-in for Minecraft/Forge: the vanilla blocks the mod and the stand-in use.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.AIR));
	public static final Block WATER = new Block(Block.Properties.func_200945_a(Material.WATER));
}
