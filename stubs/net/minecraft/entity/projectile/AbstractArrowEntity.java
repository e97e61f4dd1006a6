// Stand-in for Minecraft/Forge: an arrow's launch, flight, landing and hits, computed plainly.
package net.minecraft.entity.projectile;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public enum PickupStatus {
		DISALLOWED, ALLOWED
	}

	public PickupStatus field_70251_a = PickupStatus.ALLOWED;
	protected boolean field_70254_i;
	public double damage = 2;
	public int knockback;
	public boolean critical;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		posX = x;
		posY = y;
		posZ = z;
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.posX, shooter.posY + shooter.func_70047_e() - 0.1, shooter.posZ, world);
		this.shooter = shooter;
	}

	public abstract IPacket<?> func_213297_N();

	protected abstract ItemStack func_184550_j();

	public Entity func_234616_v_() {
		return shooter;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	/**
	 * Sets off along (x, y, z) at the given speed, each component of the direction spread by a
	 * Gaussian times 0.0075 times the inaccuracy.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		motion = new Vector3d((x / length + rand.nextGaussian() * 0.0075 * inaccuracy) * velocity, (y / length + rand.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(z / length + rand.nextGaussian() * 0.0075 * inaccuracy) * velocity);
	}

	protected void func_184548_a(LivingEntity living) {
	}

	/**
	 * Moves by the motion. A living entity other than the shooter within half a block of the path
	 * is hit for ceil(speed * damage); ending in a block that is neither air nor water puts the
	 * arrow in the ground. Otherwise drag 0.99 and gravity 0.05 act.
	 */
	@Override
	public void func_70071_h_() {
		if (field_70254_i)
			return;
		double x = posX, y = posY, z = posZ;
		double dx = motion.field_72450_a, dy = motion.field_72448_b, dz = motion.field_72449_c;
		double lengthSq = dx * dx + dy * dy + dz * dz;
		posX += dx;
		posY += dy;
		posZ += dz;
		for (Entity entity : field_70170_p.entities) {
			double along = Math.max(0, Math.min(1, ((entity.posX - x) * dx + (entity.posY - y) * dy + (entity.posZ - z) * dz) / lengthSq));
			double ox = x + along * dx - entity.posX, oy = y + along * dy - entity.posY, oz = z + along * dz - entity.posZ;
			if (entity instanceof LivingEntity && entity != shooter && !entity.removed && ox * ox + oy * oy + oz * oz < 0.25) {
				LivingEntity target = (LivingEntity) entity;
				target.health -= Math.ceil(Math.sqrt(lengthSq) * damage);
				target.func_85034_r(target.func_85035_bI() + 1);
				func_184548_a(target);
				func_70106_y();
				return;
			}
		}
		Block block = field_70170_p.getBlock(new BlockPos(posX, posY, posZ));
		if (block != Blocks.field_150350_a && block != Blocks.WATER) {
			field_70254_i = true;
			motion = new Vector3d(0, 0, 0);
		} else
			motion = new Vector3d(dx * 0.99, dy * 0.99 - 0.05, dz * 0.99);
	}
}
