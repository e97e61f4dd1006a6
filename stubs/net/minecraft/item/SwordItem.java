// Stand-in for Minecraft/Forge: a sword, whose damage adds its tier's bonus.
package net.minecraft.item;

public class SwordItem extends Item {
	public final float attackDamage, attackSpeed;

	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
		super(properties.func_200918_c(tier.func_200926_a()));
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}
}
