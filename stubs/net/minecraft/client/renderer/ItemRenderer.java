// Stand-in for Minecraft/Forge: the item renderer; it draws nothing.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
