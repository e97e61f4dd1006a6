// Stand-in for Minecraft/Forge: armour for one slot, taking durability and points from its material.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	public final EquipmentSlotType slot;
	public final int armorPoints;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Properties properties) {
		super(properties.func_200918_c(material.func_200896_a(slot)));
		this.slot = slot;
		this.armorPoints = material.func_200902_b(slot);
	}
}
