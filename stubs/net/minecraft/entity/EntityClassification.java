// Stand-in for Minecraft/Forge: entity spawn categories.
package net.minecraft.entity;

public enum EntityClassification {
	MISC
}
