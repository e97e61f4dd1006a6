// Stand-in for Minecraft/Forge: the sides code can be limited to.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
