// Stand-in for Minecraft/Forge: the creative tabs the mod uses.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78030_b = new ItemGroup(), field_78037_j = new ItemGroup(), field_78029_e = new ItemGroup();
}
