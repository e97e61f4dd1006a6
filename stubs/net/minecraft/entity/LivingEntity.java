// Stand-in for Minecraft/Forge: a living entity's health, equipment, item use, effects and stuck arrows.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public float health = 20;
	public final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	public final Map<Effect, EffectInstance> effects = new HashMap<>();
	private Hand activeHand;
	private int arrowCount;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184598_c(Hand hand) {
		activeHand = hand;
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	/**
	 * Lets go of the item in use, as releasing the use key does, right after it was started.
	 */
	public void releaseActiveItem() {
		ItemStack stack = func_184586_b(activeHand);
		stack.getItem().func_77615_a(stack, field_70170_p, this, stack.getItem().func_77626_a(stack));
		activeHand = null;
	}

	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.effect, effect);
		return true;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public void func_213334_d(Hand hand) {
	}

	public void func_213361_c(EquipmentSlotType slot) {
	}

	/**
	 * The sum of the armour points of the armour worn in its own slots.
	 */
	public int getArmorValue() {
		int armor = 0;
		for (Map.Entry<EquipmentSlotType, ItemStack> worn : equipment.entrySet()) {
			Item item = worn.getValue().getItem();
			if (item instanceof ArmorItem && ((ArmorItem) item).slot == worn.getKey())
				armor += ((ArmorItem) item).armorPoints;
		}
		return armor;
	}
}
