/*
 * Registers a melee weapon named mace as a SwordItem built from an anonymous IItemTier of constant
 * values, with attack damage 3 and attack speed -3.2f, in ItemGroup.field_78037_j.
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
public class MaceItem extends ObneRioModElements.ModElement {
	@ObjectHolder("rust_cubed:mace")
	public static final Item item = null;

	public MaceItem(ObneRioModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// The item is made only when the supplier is called; the empty anonymous subclass adds no
		// behavior, and the repair ingredient is Ingredient.field_193370_a.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1080;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 4f;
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
		}, 3, -3.2f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("mace"));
	}
}
