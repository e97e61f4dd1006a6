/*
 * Client-only hook that, on the model registry event, assigns a sprite renderer to the nail
 * projectile entity type in NailgunBulletItem.arrow. Because registerModels is an instance method,
 * an object of the handler must be registered.
 */
package obnerio.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import obnerio.item.NailgunBulletItem;

@OnlyIn(Dist.CLIENT)
public class NailgunBulletRenderer  {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is called with each render manager and pairs it with the game's item
			// renderer; the arrow field must be non-null here.
			RenderingRegistry.registerEntityRenderingHandler(NailgunBulletItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
