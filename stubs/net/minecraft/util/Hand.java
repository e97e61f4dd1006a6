// Stand-in for Minecraft/Forge: the hands.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
