// Stand-in for Minecraft/Forge: draws an entity as its item's sprite; here it draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;

public class SpriteRenderer {
	public final EntityRendererManager renderManager;
	public final ItemRenderer itemRenderer;

	public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer) {
		this.renderManager = renderManager;
		this.itemRenderer = itemRenderer;
	}
}
