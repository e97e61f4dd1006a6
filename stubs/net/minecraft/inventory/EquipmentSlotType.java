// Stand-in for Minecraft/Forge: equipment slots, with the index armour materials use.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND(0, false), OFFHAND(1, false), FEET(0, true), LEGS(1, true), CHEST(2, true), HEAD(3, true);

	private final int index;
	public final boolean armor;

	EquipmentSlotType(int index, boolean armor) {
		this.index = index;
		this.armor = armor;
	}

	public int func_188454_b() {
		return index;
	}
}
