// Stand-in for Minecraft/Forge: builds the packet that spawns an entity on the client.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;

public class NetworkHooks {
	public static FMLPlayMessages.SpawnEntity getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity.type);
	}
}
