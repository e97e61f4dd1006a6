/*
 * Registers a melee weapon named machete the same way as the mace, differing only in the tier's
 * func_200929_c value (3f instead of 4f) and an attack speed of -3f instead of -3.2f.
 */
package obnerio.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import obnerio.ObneRioModElements;

@ObneRioModElements.ModElement.Tag
public class MacheteItem extends ObneRioModElements.ModElement {
	@ObjectHolder("rust_cubed:machete")
	public static final Item item = null;

	public MacheteItem(ObneRioModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// Every tier method returns a constant, so all machete stacks share these values; the
		// ObjectHolder field receives rust_cubed:machete once registration has run.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1080;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("machete"));
	}
}
