// Stand-in for Minecraft/Forge: sound volume categories.
package net.minecraft.util;

public enum SoundCategory {
	PLAYERS
}
