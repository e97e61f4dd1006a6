/*
 * Registers one chest-slot armor item built on an anonymous IArmorMaterial, along with the
 * Modelscubatank geometry it is drawn with. The registered ArmorItem subclass swaps tank parts
 * into the worn model, appends two tooltip lines, and on each armor tick hands the wearer's
 * position and world to DivingTankBodyTickEventProcedure.
 */
package obnerio.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import obnerio.ObneRioModElements;
import obnerio.procedures.DivingTankBodyTickEventProcedure;

@ObneRioModElements.ModElement.Tag
public class DivingTankItem extends ObneRioModElements.ModElement {
	@ObjectHolder("rust_cubed:diving_tank_helmet")
	public static final Item helmet = null;
	@ObjectHolder("rust_cubed:diving_tank_chestplate")
	public static final Item body = null;
	@ObjectHolder("rust_cubed:diving_tank_leggings")
	public static final Item legs = null;
	@ObjectHolder("rust_cubed:diving_tank_boots")
	public static final Item boots = null;
	public DivingTankItem(ObneRioModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		// The two slot methods each index a four-entry table by func_188454_b, so that index must
		// be 0 to 3; for example index 2 gives 16 * 640 = 10240 from the first table and 3 from
		// the second.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 640;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				return new int[]{0, 0, 3, 0}[slotIn.func_188454_b()];
			}


			public int func_200900_a() {
				return 7;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)

			public String func_200897_d() {
				return "diving_tank";
			}

			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		// The item is added as a supplier, so the ArmorItem subclass is only constructed when the
		// supplier is called; setRegistryName returns the item, which is what the supplier yields.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78029_e)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel is made on every call, and the body and both arms come from
				// three separate Modelscubatank instances; the arm parts hold no boxes, so only
				// the body shows tank geometry.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78115_e = new DivingTankItem.Modelscubatank().Body;

				armorModel.field_178724_i = new DivingTankItem.Modelscubatank().Arm1;
				armorModel.field_178723_h = new DivingTankItem.Modelscubatank().Arm2;
				// Wearer state, and one field of the default model, are copied so the fresh model
				// takes the same state as the model it replaces.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Base tooltip lines come first, then the two fixed lines.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§a+Water breathing"));
				list.add(new StringTextComponent("§78 Minutes"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// One texture path is returned for every slot and layer type.
				return "rust_cubed:textures/scuba.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				DivingTankBodyTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("diving_tank_chestplate"));
	}

	/**
	 * Only the three parts are used by the armor item, which lifts them out of fresh instances.
	 */
	public static class Modelscubatank extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Arm1;
		private final ModelRenderer Arm2;

		public Modelscubatank() {
			// Both texture dimensions are set before any part is created from this model.
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each line picks a texture offset, then adds a box from an origin with a size; this
			// first box spans x from -4.5 to -4.5 + 9 = 4.5, y from 10 to 11 and z from -2.5 to
			// 0.5.
			Body.func_78784_a(0, 6).func_228303_a_(-4.5F, 10.0F, -2.5F, 9.0F, 1.0F, 3.0F, 0.0F, false);
			Body.func_78784_a(26, 27).func_228303_a_(2.0F, 5.0F, -2.2F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(26, 21).func_228303_a_(-3.0F, 5.0F, -2.2F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(28, 14).func_228303_a_(-1.5F, 2.0F, -2.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-4.5F, 8.0F, -0.5F, 9.0F, 3.0F, 3.0F, 0.0F, false);
			Body.func_78784_a(14, 10).func_228303_a_(1.5F, -0.5F, -2.5F, 2.0F, 6.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(23, 9).func_228303_a_(1.5F, 5.5F, 0.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 10).func_228303_a_(-3.5F, -0.5F, -2.5F, 2.0F, 6.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(9, 10).func_228303_a_(-3.5F, 5.5F, 0.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(24, 0).func_228303_a_(-1.0F, 1.0F, 2.0F, 2.0F, 8.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(20, 21).func_228303_a_(-1.0F, 1.0F, 5.0F, 2.0F, 8.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 21).func_228303_a_(-1.0F, 0.0F, 3.0F, 2.0F, 9.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(14, 21).func_228303_a_(1.0F, 1.0F, 3.0F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(8, 21).func_228303_a_(-2.0F, 1.0F, 3.0F, 1.0F, 8.0F, 2.0F, 0.0F, false);

			Arm1 = new ModelRenderer(this);
			// Both arm parts pivot at y 24 and hold no boxes.
			Arm1.func_78793_a(0.0F, 24.0F, 0.0F);

			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(0.0F, 24.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The color and alpha arguments are not passed on to the parts.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {


		}
	}
}
