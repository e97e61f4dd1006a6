/*
 * Runs StandInLoader.start and then checks the mod's content in the Forge registries. For blocks,
 * items and entity types, the set of names under the rust_cubed namespace must equal an expected
 * set. Each public static holder field must be the very object registered under its name. modNames
 * strips the namespace and names builds sorted sets, so the equality checks ignore registration
 * order but still catch any extra or missing name. assertHolds passes the name as the failure
 * message, so a mismatch says which entry broke.
 */
package obnerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import obnerio.block.FadedBrickSlabBlock;
import obnerio.block.FadedBrickStairsBlock;
import obnerio.block.FadedBricksBlock;
import obnerio.block.HighQualityIronOreBlock;
import obnerio.block.PlasteredBricksBlock;
import obnerio.item.DivingTankItem;
import obnerio.item.EokaBulletItem;
import obnerio.item.LongswordItem;
import obnerio.item.M92BulletItem;
import obnerio.item.MaceItem;
import obnerio.item.MacheteItem;
import obnerio.item.MetalSetItem;
import obnerio.item.NailgunBulletItem;
import obnerio.item.PrevolverBulletItem;
import obnerio.item.RevolverBulletItem;
import obnerio.item.SemiAutomaticPistolBulletItem;
import obnerio.item.StoneSpearItem;
import obnerio.item.WoodenSpearItem;

import org.junit.jupiter.api.Test;

class ObneRioModTest {
	/**
	 * Every block name is also expected among the item names, because the item set below starts
	 * from this array.
	 */
	private static final String[] BLOCKS = {"faded_bricks", "faded_brick_stairs", "faded_brick_slab", "plastered_bricks", "high_quality_iron_ore"};
	/**
	 * Includes the two spears: each name here must have both an item and an entity type named with
	 * the entitybullet prefix, so stone_spear also gives entitybulletstone_spear.
	 */
	private static final String[] BULLETS = {"eoka_bullet", "m_92_bullet", "nailgun_bullet", "prevolver_bullet", "revolver_bullet", "semi_automatic_pistol_bullet",
			"stone_spear", "wooden_spear"};

	@Test
	void startRegistersEveryElementAndFillsTheHoldersOfRegisteredNames() throws Exception {
		StandInLoader.start();
		assertEquals(names(BLOCKS), modNames(ForgeRegistries.BLOCKS));
		Set<String> items = names(BLOCKS);
		items.addAll(names(BULLETS));
		// Items with no entity type: the three melee weapons and only those armour pieces that
		// exist, so the item set fails if any other piece is registered.
		items.addAll(names("longsword", "mace", "machete", "metal_set_helmet", "metal_set_chestplate", "diving_tank_chestplate"));
		assertEquals(items, modNames(ForgeRegistries.ITEMS));
		assertEquals(Arrays.stream(BULLETS).map(name -> "entitybullet" + name).collect(Collectors.toCollection(TreeSet::new)), modNames(ForgeRegistries.ENTITIES));

		assertHolds(ForgeRegistries.BLOCKS, "faded_bricks", FadedBricksBlock.block);
		assertHolds(ForgeRegistries.BLOCKS, "faded_brick_stairs", FadedBrickStairsBlock.block);
		assertHolds(ForgeRegistries.BLOCKS, "faded_brick_slab", FadedBrickSlabBlock.block);
		assertHolds(ForgeRegistries.BLOCKS, "plastered_bricks", PlasteredBricksBlock.block);
		assertHolds(ForgeRegistries.BLOCKS, "high_quality_iron_ore", HighQualityIronOreBlock.block);
		assertHolds(ForgeRegistries.ITEMS, "longsword", LongswordItem.item);
		assertHolds(ForgeRegistries.ITEMS, "mace", MaceItem.item);
		assertHolds(ForgeRegistries.ITEMS, "machete", MacheteItem.item);
		assertHolds(ForgeRegistries.ITEMS, "metal_set_helmet", MetalSetItem.helmet);
		assertHolds(ForgeRegistries.ITEMS, "metal_set_chestplate", MetalSetItem.body);
		assertHolds(ForgeRegistries.ITEMS, "diving_tank_chestplate", DivingTankItem.body);
		assertHolds(ForgeRegistries.ITEMS, "eoka_bullet", EokaBulletItem.item);
		assertHolds(ForgeRegistries.ITEMS, "m_92_bullet", M92BulletItem.item);
		assertHolds(ForgeRegistries.ITEMS, "nailgun_bullet", NailgunBulletItem.item);
		assertHolds(ForgeRegistries.ITEMS, "prevolver_bullet", PrevolverBulletItem.item);
		assertHolds(ForgeRegistries.ITEMS, "revolver_bullet", RevolverBulletItem.item);
		assertHolds(ForgeRegistries.ITEMS, "semi_automatic_pistol_bullet", SemiAutomaticPistolBulletItem.item);
		assertHolds(ForgeRegistries.ITEMS, "stone_spear", StoneSpearItem.item);
		assertHolds(ForgeRegistries.ITEMS, "wooden_spear", WoodenSpearItem.item);
		// Only the eoka entity holder is checked by identity; the other bullet types are covered
		// by the entity name set above.
		assertHolds(ForgeRegistries.ENTITIES, "entitybulleteoka_bullet", EokaBulletItem.arrow);
		// Pieces left out of the item list must keep null holders: the diving tank has no helmet
		// and the metal set has no boots.
		assertNull(DivingTankItem.helmet);
		assertNull(MetalSetItem.boots);
	}

	private static Set<String> names(String... names) {
		return new TreeSet<>(Arrays.asList(names));
	}

	private static Set<String> modNames(ForgeRegistry<?> registry) {
		// substring(11) removes the 11 characters of rust_cubed plus its colon, so rust_cubed:mace
		// becomes mace; keys from other namespaces are filtered out first.
		return registry.getKeys().stream().map(ResourceLocation::toString).filter(name -> name.startsWith("rust_cubed:")).map(name -> name.substring(11))
				.collect(Collectors.toCollection(TreeSet::new));
	}

	private static void assertHolds(ForgeRegistry<?> registry, String name, Object holder) {
		assertNotNull(holder, name);
		// assertSame checks identity, so a holder that is a second instance built with the same
		// settings still fails.
		assertSame(registry.getValue(new ResourceLocation("rust_cubed:" + name)), holder, name);
	}
}
