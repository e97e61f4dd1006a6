/*
 * Checks the eight ranged items, six bullets and two spears, against a table of expected entity
 * type, power, damage and knockback built after StandInLoader.start. Shots go through fire, which
 * puts the stack in the main hand, starts using it and releases it; the tests then inspect the
 * entities and sounds the world recorded. A player on a server world fires one bullet per release
 * until 100 uses break the item, while a client world or a non-player fires nothing. The tests
 * also check that bullets stop in blocks and hurt targets, that each type has a sprite renderer
 * and a spawn packet, and that the static shoot methods aim at a target with spread.
 */
package obnerio.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import obnerio.block.FadedBricksBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BulletItemsTest {
	/**
	 * Each bullet item, its bullet type, power, damage and knockback.
	 */
	private static Object[][] bullets;

	@BeforeAll
	static void start() throws Exception {
		StandInLoader.start();
		bullets = new Object[][]{{EokaBulletItem.item, EokaBulletItem.arrow, 0.7f, 5.0, 1}, {M92BulletItem.item, M92BulletItem.arrow, 1.7f, 5.5, 1},
				{NailgunBulletItem.item, NailgunBulletItem.arrow, 0.9f, 4.2, 1}, {PrevolverBulletItem.item, PrevolverBulletItem.arrow, 1.2f, 5.0, 1},
				{RevolverBulletItem.item, RevolverBulletItem.arrow, 1.5f, 5.5, 1}, {SemiAutomaticPistolBulletItem.item, SemiAutomaticPistolBulletItem.arrow, 1.6f, 5.0, 1},
				{StoneSpearItem.item, StoneSpearItem.arrow, 0.8f, 4.0, 1}, {WoodenSpearItem.item, WoodenSpearItem.arrow, 0.7f, 3.0, 1}};
	}

	/**
	 * The shooter takes the stack in its main hand, starts using it (a player by right-clicking)
	 * and lets go.
	 */
	private static LivingEntity fire(LivingEntity shooter, ItemStack stack) {
		shooter.equipment.put(EquipmentSlotType.MAINHAND, stack);
		// Only a player goes through the item's right-click method; any other entity starts using
		// the hand directly, so the mob test shows that a release alone fires nothing for a
		// non-player.
		if (shooter instanceof ServerPlayerEntity)
			stack.getItem().func_77659_a(shooter.field_70170_p, (ServerPlayerEntity) shooter, Hand.MAIN_HAND);
		else
			shooter.func_184598_c(Hand.MAIN_HAND);
		shooter.releaseActiveItem();
		return shooter;
	}

	private static String name(Object[] bullet) {
		return ((Item) bullet[0]).getRegistryName().toString();
	}

	private static double speed(Entity entity) {
		Vector3d motion = entity.motion;
		// Length of the motion vector, which is the bullet's speed per tick.
		return Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
	}

	@Test
	void aPlayerOnAServerFiresOneSilentCriticalUnpickableBulletPerReleaseUntilTheItemBreaks() {
		for (Object[] bullet : bullets) {
			Item item = (Item) bullet[0];
			World world = new World(false);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			// A yaw of -90 faces +x, which the direction check below expects: motion x divided by
			// speed must be 1.
			player.yaw = -90;
			ItemStack stack = new ItemStack(item);
			assertEquals(UseAction.BOW, item.func_77661_b(stack));
			// 72000 ticks is the bow's use duration, so using the item lasts until it is released.
			assertEquals(72000, item.func_77626_a(stack));
			fire(player, stack);

			assertEquals(1, world.entities.size(), name(bullet));
			AbstractArrowEntity shot = (AbstractArrowEntity) world.entities.get(0);
			assertSame(bullet[1], shot.type);
			// Speed is twice the power: the eoka bullet, with power 0.7, leaves at 1.4 per tick.
			assertEquals(2 * (float) bullet[2], speed(shot), 1e-6);
			assertEquals(1, shot.motion.field_72450_a / speed(shot), 1e-9);
			assertEquals(1.52, shot.posY, 1e-6);
			assertEquals(bullet[3], shot.damage);
			assertEquals(bullet[4], shot.knockback);
			// Every bullet is critical, silent and cannot be picked up, yet the arrow shoot sound
			// is still recorded in the world.
			assertTrue(shot.critical && shot.silent);
			assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, shot.field_70251_a);
			assertSame(player, shot.func_234616_v_());
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:entity.arrow.shoot")), world.sounds.get(0));
			// Each shot takes one durability. 98 more fires leave the damage at 99 with the stack
			// intact, and the 100th breaks it, so 100 bullets exist at the end.
			assertEquals(1, stack.getDamage());

			for (int shots = 1; shots < 99; shots++)
				fire(player, stack);
			assertFalse(stack.isEmpty());
			fire(player, stack);
			assertTrue(stack.isEmpty());
			assertEquals(100, world.entities.size());
		}
	}

	@Test
	void nothingIsFiredOnAClientWorldOrByALivingEntityThatIsNoPlayer() {
		for (Object[] bullet : bullets) {
			World client = new World(true);
			ItemStack clientStack = new ItemStack((Item) bullet[0]);
			// World(true) is a client world; even a player there spawns nothing and plays no
			// sound.
			fire(new ServerPlayerEntity(client), clientStack);
			World server = new World(false);
			ItemStack mobStack = new ItemStack((Item) bullet[0]);
			// A LivingEntity that is no player, in a server world, also fires nothing, and neither
			// stack takes wear.
			fire(new LivingEntity(null, server), mobStack);

			assertTrue(client.entities.size() + client.sounds.size() + server.entities.size() + server.sounds.size() == 0, name(bullet));
			assertEquals(0, clientStack.getDamage() + mobStack.getDamage());
		}
	}

	@Test
	void aBulletIsRemovedInABlockAndHitsALivingEntityWithoutStayingInIt() {
		for (Object[] bullet : bullets) {
			World world = new World(false);
			// Bricks fill z 5 to 9 at y 1. The player's yaw keeps its default here, which faces
			// +z, so the bullet must be removed inside the wall within ten ticks.
			for (int z = 5; z < 10; z++)
				world.blocks.put(new BlockPos(0, 1, z), FadedBricksBlock.block);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			fire(player, new ItemStack((Item) bullet[0]));
			Entity intoWall = world.entities.get(0);
			for (int tick = 0; tick < 10 && !intoWall.removed; tick++)
				intoWall.func_70071_h_();
			assertTrue(intoWall.removed, name(bullet));
			assertTrue(intoWall.posZ >= 5 && intoWall.posZ < 10);

			// The target stands at z 1, y 1.5, between the player and the wall. The next bullet is
			// entity index 2, after the first bullet and the target, and it must hit the target on
			// its first tick.
			LivingEntity target = new LivingEntity(null, world);
			target.posY = 1.5;
			target.posZ = 1;
			world.func_217376_c(target);
			fire(player, new ItemStack((Item) bullet[0]));
			Entity intoTarget = world.entities.get(2);
			intoTarget.func_70071_h_();
			assertTrue(intoTarget.removed);
			// Speed times damage, rounded up, is taken from 20 health. Eoka: 1.4 × 5.0 = 7,
			// leaving 13. M92: 3.4 × 5.5 = 18.7, which rounds up to 19 and leaves 1.
			assertEquals(20 - Math.ceil(2 * (float) bullet[2] * (double) bullet[3]), target.health, 1e-6);
			// No arrow may be left counted in the target by func_85035_bI.
			assertEquals(0, target.func_85035_bI());
		}
	}

	@Test
	void everyBulletTypeHasASpriteRendererAndItsSpawnPacketBuildsAClientCopy() {
		for (Object[] bullet : bullets) {
			Object renderer = RenderingRegistry.renderers.get(bullet[1]);
			assertTrue(renderer instanceof SpriteRenderer, name(bullet));
			// The sprite renderer must use the shared item renderer of the client instance from
			// Minecraft.func_71410_x.
			assertSame(Minecraft.func_71410_x().func_175599_af(), ((SpriteRenderer) renderer).itemRenderer);

			World world = new World(false);
			fire(new ServerPlayerEntity(world), new ItemStack((Item) bullet[0]));
			Entity shot = world.entities.get(0);
			FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) ((AbstractArrowEntity) shot).func_213297_N();
			World client = new World(true);
			// The spawn packet must let the entity type build a copy of the same class in the
			// client world passed in.
			Entity copy = packet.type.customClientSpawn(packet, client);
			assertSame(bullet[1], copy.type);
			assertSame(shot.getClass(), copy.getClass());
			assertSame(client, copy.field_70170_p);
		}
	}

	@Test
	void anAimedShotFliesAtItsTargetWithSpread() {
		World world = new World(false);
		LivingEntity shooter = new LivingEntity(null, world), target = new LivingEntity(null, world);
		target.posZ = 10;
		// The static shoot methods aim from the shooter at a target 10 blocks along z; only three
		// of the bullet items are covered here.
		AbstractArrowEntity[] shots = {EokaBulletItem.shoot(shooter, target), M92BulletItem.shoot(shooter, target), NailgunBulletItem.shoot(shooter, target)};
		double[][] speedAndDamage = {{1.4, 5}, {3.4, 5.5}, {1.8, 4.2}};
		for (int i = 0; i < shots.length; i++) {
			AbstractArrowEntity shot = shots[i];
			assertSame(shot, world.entities.get(i));
			// Expected speeds are twice the powers 0.7, 1.7 and 0.9, with a 35% tolerance for
			// spread. Motion must still point mostly along z, with some sideways x left by the
			// spread.
			assertEquals(speedAndDamage[i][0], speed(shot), 0.35 * speedAndDamage[i][0]);
			assertTrue(shot.motion.field_72449_c / speed(shot) > 0.9);
			assertNotEquals(0, shot.motion.field_72450_a);
			assertEquals(speedAndDamage[i][1], shot.damage);
			assertEquals(1, shot.knockback);
			assertTrue(shot.critical && shot.silent);
		}
		// One shoot sound is recorded per aimed shot.
		assertEquals(3, world.sounds.size());
	}
}
