// Stand-in for Minecraft/Forge: block sounds.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType(), field_185849_b = new SoundType();
}
