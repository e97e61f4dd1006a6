/*
 * Registers a stone stairs block and its block item, and gives the stairs a drop of itself when
 * its loot table yields nothing. initElements queues a block supplier and an item supplier. The
 * item supplier wraps the holder field, so it needs the block already registered under the name
 * the holder expects.
 */
package obnerio.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import obnerio.ObneRioModElements;

@ObneRioModElements.ModElement.Tag
public class FadedBrickStairsBlock extends ObneRioModElements.ModElement {
	/**
	 * Forge fills this field after registration. It stays null unless the path here matches the
	 * registry name set in CustomBlock.
	 */
	@ObjectHolder("rust_cubed:faded_brick_stairs")
	public static final Block block = null;
	public FadedBrickStairsBlock(ObneRioModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block,
						new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is a supplier that constructs a separate Block from a copy of the
			// same property chain and returns a state of it. The second argument is the stairs'
			// own properties, so the two chains must be edited together to keep them alike.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(), Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("faded_brick_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty list from the parent is returned as is; only an empty one falls through.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Stairs have no double form, so the fallback is always one item.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
