/*
 * Turns a held item into a bow-style launcher: use starts a draw, and releasing it on the server
 * fires one projectile through shoot. shoot builds an ArrowCustomEntity of the static arrow type,
 * aims it along the shooter's look vector, spawns it and plays a pitched shot sound. Back in the
 * release handler, the stack loses one durability point and the projectile is marked unpickable.
 * initElements registers the item and the type as suppliers, and clients build the entity from the
 * Forge spawn packet through the same type.
 */
package obnerio.item;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import obnerio.ObneRioModElements;
import obnerio.entity.renderer.SemiAutomaticPistolBulletRenderer;

@ObneRioModElements.ModElement.Tag
public class SemiAutomaticPistolBulletItem extends ObneRioModElements.ModElement {
	@ObjectHolder("rust_cubed:semi_automatic_pistol_bullet")
	public static final Item item = null;
	/**
	 * Every projectile of this item shares this type: a 0.5 by 0.5 hitbox, tracked within 64
	 * blocks, updated each tick with velocity, and created on clients by the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)

			.func_206830_a("entitybulletsemi_automatic_pistol_bullet").setRegistryName("entitybulletsemi_automatic_pistol_bullet");
	public SemiAutomaticPistolBulletItem(ObneRioModElements instance) {
		super(instance, 30);
		// The renderer's model handler is subscribed to the mod event bus during construction.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SemiAutomaticPistolBulletRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Each call of the item supplier yields a new ItemRanged; the entity supplier yields the
		// same static type every time.
		elements.items.add(() -> new SemiAutomaticPistolBulletItem.ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// A null group puts the item in no creative tab, and 100 maximum damage allows up to
			// 100 shots.
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
			setRegistryName("semi_automatic_pistol_bullet");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marks this hand as using the item; firing is left to the release callback.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks equals an hour at 20 per second, so the draw effectively never runs out
			// on its own.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Fires only server-side and only for a server player. Hold length is ignored because
			// timeLeft is not used, so every shot has speed 3.2, damage 5 and knockback 1.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				ArrowCustomEntity entityarrow = SemiAutomaticPistolBulletItem.shoot(world, entity, field_77697_d, 1.6F, 5, 1);
				// If the stack breaks from this point, the break effect plays for the hand in use.
				itemstack.func_222118_a(1, entity, player -> player.func_213334_d(entity.func_184600_cs()));
				// The entity is already in the world by now, so this sets pickup on the live
				// projectile.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is ignored, and the static arrow type supplies the type.
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150350_a);
		}
		@Override
		protected ItemStack func_184550_j() {
			return null;
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, subtracts one from the target's count of stuck
			// projectiles.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			// The base tick must run first so the in-ground flag is current when checked below.
			super.func_70071_h_();
			// the bullet disappears once it sticks in the ground
			if (field_70254_i) {
				this.func_70106_y();
			}
		}


	}

	/**
	 * Aims exactly along the look vector (inaccuracy 0) at speed power * 2; power 1.6 gives 3.2.
	 * Every shot is silent in flight and critical.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// All flight settings are applied before the world receives the entity.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

}
