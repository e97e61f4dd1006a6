// Stand-in for Minecraft/Forge: a line of text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
