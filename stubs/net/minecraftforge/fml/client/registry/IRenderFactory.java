// Stand-in for Minecraft/Forge: makes an entity renderer.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRendererManager;

public interface IRenderFactory {
	Object createRenderFor(EntityRendererManager manager);
}
