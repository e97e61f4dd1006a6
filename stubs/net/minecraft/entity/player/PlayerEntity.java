// Stand-in for Minecraft/Forge: a player, who ticks its worn armour and attacks with its main hand.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public PlayerEntity(World world) {
		super(null, world);
		eyeHeight = 1.62f;
	}

	@Override
	public void func_70071_h_() {
		equipment.forEach((slot, stack) -> {
			if (slot.armor && !stack.isEmpty())
				stack.getItem().onArmorTick(stack, field_70170_p, this);
		});
	}

	/**
	 * Takes 1 plus the main-hand sword's damage from the target; the sword wears by 1.
	 */
	public void attack(LivingEntity target) {
		ItemStack stack = func_184586_b(Hand.MAIN_HAND);
		Item item = stack.getItem();
		target.health -= 1 + (item instanceof SwordItem ? ((SwordItem) item).attackDamage : 0);
		if (item instanceof SwordItem)
			stack.func_222118_a(1, this, player -> player.func_213334_d(Hand.MAIN_HAND));
	}
}
