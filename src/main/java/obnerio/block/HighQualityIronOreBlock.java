/*
 * Registers an ore block and its block item, and gives the ore a drop of itself when its loot
 * table returns nothing. Compared with the brick blocks, it uses a different sound, larger
 * strength values and a higher harvest level. The item supplier reads the holder field, so it
 * depends on the block being registered first under the same name.
 */
package obnerio.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import obnerio.ObneRioModElements;

@ObneRioModElements.ModElement.Tag
public class HighQualityIronOreBlock extends ObneRioModElements.ModElement {
	/**
	 * Forge injects the registered block here. Its path must match the registry name set below, or
	 * the item supplier fails on a null block.
	 */
	@ObjectHolder("rust_cubed:high_quality_iron_ore")
	public static final Block block = null;
	public HighQualityIronOreBlock(ObneRioModElements instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block,
						new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The values 4f and 10f replace the bricks' 2f and 6f, and harvest level 1 replaces 0,
			// still with a pickaxe. The lambda s -> 0 returns 0 for any state.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(4f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("high_quality_iron_ore");
		}

		/**
		 * The constant 15 is returned regardless of state or position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the parent produces any stacks they are used; otherwise exactly one ore block is
			// dropped.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
