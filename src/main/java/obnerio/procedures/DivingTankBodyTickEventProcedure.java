package obnerio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class DivingTankBodyTickEventProcedure {
	/**
	 * While the wearer is in water, the tank gives Water Breathing for the next second and spends
	 * one durability, so its 10240 durability lasts 10240 ticks under water.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity && entity.func_70090_H()) {
			LivingEntity wearer = (LivingEntity) entity;
			wearer.func_195064_c(new EffectInstance(Effects.field_76427_o, 20, 0));
			wearer.func_184582_a(EquipmentSlotType.CHEST).func_222118_a(1, wearer, e -> e.func_213361_c(EquipmentSlotType.CHEST));
		}
	}
}
