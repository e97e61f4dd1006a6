// Stand-in for Minecraft/Forge: a tool tier's uses and attack bonus.
package net.minecraft.item;

public interface IItemTier {
	int func_200926_a();

	float func_200929_c();
}
