/*
 * Checks the three melee weapons' damage, speed, durability and tab, then has a player on a server
 * world hit a fresh LivingEntity with each. The expected health after one hit is 20 minus 1 minus
 * the weapon's damage, so 20 − 1 − 5.5 leaves 13.5 for the longsword. The hit must also wear the
 * weapon by one.
 */
package obnerio.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MeleeWeaponsTest {
	@BeforeAll
	static void start() throws Exception {
		StandInLoader.start();
	}

	@Test
	void aPlayersHitTakesOnePlusTheWeaponsDamageAndWearsItByOne() {
		// Damage and speed are Float literals, so assertEquals compares them as Float against the
		// boxed float fields.
		Object[][] weapons = {{LongswordItem.item, 5.5f, -3f}, {MaceItem.item, 7f, -3.2f}, {MacheteItem.item, 6f, -3f}};
		for (Object[] weapon : weapons) {
			SwordItem sword = (SwordItem) weapon[0];
			String name = sword.getRegistryName().toString();
			assertEquals(weapon[1], sword.attackDamage, name);
			assertEquals(weapon[2], sword.attackSpeed, name);
			assertEquals(1080, sword.maxDamage, name);
			assertSame(ItemGroup.field_78037_j, sword.group, name);

			World world = new World(false);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			ItemStack stack = new ItemStack(sword);
			player.equipment.put(EquipmentSlotType.MAINHAND, stack);
			LivingEntity target = new LivingEntity(null, world);
			player.attack(target);
			assertEquals(20 - 1 - (float) weapon[1], target.health, name);
			assertEquals(1, stack.getDamage(), name);
		}
	}
}
