// Stand-in for Minecraft/Forge: the vanilla effects the mod uses.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76427_o = new Effect();
}
