/*
 * Registers a stone slab block and its block item, and gives the slab a drop of itself when its
 * loot table yields nothing. initElements queues two suppliers: one builds CustomBlock, the other
 * wraps the holder field in a BlockItem. The item supplier reads that field, so it can only run
 * after the block is registered under the matching name.
 */
package obnerio.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import obnerio.ObneRioModElements;

@ObneRioModElements.ModElement.Tag
public class FadedBrickSlabBlock extends ObneRioModElements.ModElement {
	/**
	 * Forge fills this field with the registered block. The path after the colon must equal the
	 * name set in CustomBlock, or the field stays null and the item supplier throws
	 * NullPointerException.
	 */
	@ObjectHolder("rust_cubed:faded_brick_slab")
	public static final Block block = null;
	public FadedBrickSlabBlock(ObneRioModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block,
						new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("faded_brick_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drops take priority and are returned unchanged whenever they hold at
			// least one stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback when the parent returns an empty list. A state whose slab type is DOUBLE
			// yields a stack of 2 (two halves in one block space); a top or bottom slab yields 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
