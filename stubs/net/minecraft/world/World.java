// Stand-in for Minecraft/Forge: a client or server world with its blocks, entities and played sounds; no game loop.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/**
 * Adding an entity only lists it and playing a sound only records it, unlike Minecraft's world.
 */
public class World implements IBlockReader {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final Map<BlockPos, Block> blocks = new HashMap<>();

	public World(boolean isClient) {
		field_72995_K = isClient;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	public Block getBlock(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a);
	}
}
