// Stand-in for Minecraft/Forge: whether using an item did something.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS
}
