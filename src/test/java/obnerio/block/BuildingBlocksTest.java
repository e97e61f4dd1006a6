/*
 * Checks the five building blocks' settings and drops, after StandInLoader.start has run once for
 * the class. One loop compares each block's Block.Properties, its item and its single self-drop;
 * the iron ore is the only block whose sound, hardness, resistance and harvest level differ. The
 * test then checks that a double slab drops two, and that three of the blocks report 15 from
 * func_200011_d.
 */
package obnerio.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BuildingBlocksTest {
	@BeforeAll
	static void start() throws Exception {
		StandInLoader.start();
	}

	private static List<ItemStack> drops(Block block, BlockState state) {
		// Builds the loot context from a new World(false), the kind the other tests use as a
		// server world.
		return block.func_220076_a(state, new LootContext.Builder(new World(false)));
	}

	@Test
	void eachBlockHasItsHarvestPropertiesAndDropsItselfWithTwoForADoubleSlab() {
		Block[] blocks = {FadedBricksBlock.block, FadedBrickStairsBlock.block, FadedBrickSlabBlock.block, PlasteredBricksBlock.block, HighQualityIronOreBlock.block};
		for (Block block : blocks) {
			Block.Properties properties = block.properties;
			// Expected for the ore: sound field_185849_b, hardness 4, resistance 10, harvest level
			// 1. Expected for the other four: field_185851_d, 2, 6 and 0. All of them need a
			// pickaxe.
			boolean ore = block == HighQualityIronOreBlock.block;
			String name = block.getRegistryName().toString();
			assertSame(Material.field_151576_e, properties.material, name);
			assertSame(ore ? SoundType.field_185849_b : SoundType.field_185851_d, properties.sound, name);
			assertEquals(ore ? 4f : 2f, properties.hardness, name);
			assertEquals(ore ? 10f : 6f, properties.resistance, name);
			assertEquals(ore ? 1 : 0, properties.harvestLevel, name);
			assertSame(ToolType.PICKAXE, properties.harvestTool, name);
			assertTrue(properties.requiresTool, name);
			assertEquals(0, properties.lightLevel.applyAsInt(block.func_176223_P()), name);
			assertSame(ItemGroup.field_78030_b, block.func_199767_j().group, name);
			// The block's item must be a BlockItem pointing back at this same block, so block and
			// item are linked both ways.
			assertSame(block, ((BlockItem) block.func_199767_j()).block, name);

			List<ItemStack> drops = drops(block, block.func_176223_P());
			assertEquals(1, drops.size(), name);
			assertSame(block.func_199767_j(), drops.get(0).getItem(), name);
			assertEquals(1, drops.get(0).getCount(), name);
		}
		// The default slab state drops one in the loop above; setting the type property to DOUBLE
		// must make the same call give a stack of two.
		ItemStack doubleSlab = drops(FadedBrickSlabBlock.block, FadedBrickSlabBlock.block.func_176223_P().with(SlabBlock.field_196505_a, SlabType.DOUBLE)).get(0);
		assertEquals(2, doubleSlab.getCount());

		BlockPos origin = new BlockPos(0, 0, 0);
		// Passes null for the first two arguments, so these blocks must answer 15 without reading
		// them; the stairs and slab are not checked here.
		assertEquals(15, ((FadedBricksBlock.CustomBlock) FadedBricksBlock.block).func_200011_d(null, null, origin));
		assertEquals(15, ((PlasteredBricksBlock.CustomBlock) PlasteredBricksBlock.block).func_200011_d(null, null, origin));
		assertEquals(15, ((HighQualityIronOreBlock.CustomBlock) HighQualityIronOreBlock.block).func_200011_d(null, null, origin));
	}
}
