// Stand-in for Minecraft/Forge: an entity's type, world, position, rotation and motion.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Ticking does nothing, unlike Minecraft's base tick; the water test looks only at the block
 * holding the position, not fluid over the bounding box.
 */
public class Entity {
	public final EntityType<?> type;
	public final World field_70170_p;
	public double posX, posY, posZ;
	public float yaw, pitch, eyeHeight;
	public Vector3d motion = new Vector3d(0, 0, 0);
	public boolean removed, silent, crouching;
	protected final Random rand = new Random();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public float func_70047_e() {
		return eyeHeight;
	}

	/**
	 * The unit vector the entity looks along, from its yaw and pitch in degrees.
	 */
	public Vector3d func_70040_Z() {
		double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
		return new Vector3d(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
	}

	public boolean func_70090_H() {
		return field_70170_p.getBlock(new BlockPos(posX, posY, posZ)) == Blocks.WATER;
	}

	public boolean func_225608_bj_() {
		return crouching;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_70106_y() {
		removed = true;
	}

	public void func_70071_h_() {
	}
}
