// Stand-in for Minecraft/Forge: whether a tooltip is advanced.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
