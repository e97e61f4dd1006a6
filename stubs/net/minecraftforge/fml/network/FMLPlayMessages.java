// Stand-in for Minecraft/Forge: Forge's entity spawn packet, carrying the entity's type.
package net.minecraftforge.fml.network;

import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		public final EntityType<?> type;

		public SpawnEntity(EntityType<?> type) {
			this.type = type;
		}
	}
}
