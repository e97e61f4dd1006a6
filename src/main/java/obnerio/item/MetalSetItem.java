/*
 * Defines a metal armour set from a shared armour material and registers a helmet and a chestplate
 * as anonymous ArmorItem subclasses. Each piece shows fixed tooltip lines and its own texture. On
 * the client, each piece swaps parts of a fresh BipedModel for parts built by one of the two
 * nested models: Modelmetalfaceplate supplies the head and Modelmetalchestplate supplies the body
 * and arms. The @ObjectHolder fields are filled in by Forge after registration, so they read null
 * until then.
 */
package obnerio.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.List;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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

@ObneRioModElements.ModElement.Tag
public class MetalSetItem extends ObneRioModElements.ModElement {
	@ObjectHolder("rust_cubed:metal_set_helmet")
	public static final Item helmet = null;
	@ObjectHolder("rust_cubed:metal_set_chestplate")
	public static final Item body = null;
	@ObjectHolder("rust_cubed:metal_set_leggings")
	public static final Item legs = null;
	@ObjectHolder("rust_cubed:metal_set_boots")
	public static final Item boots = null;
	public MetalSetItem(ObneRioModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The material is built once here and shared by both pieces, so a change to it affects the
		// helmet and the chestplate alike.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Durability per slot: the slot index picks a base value and multiplies it by 25. The
			// index runs feet 0, legs 1, chest 2, head 3, so the helmet gets 11 * 25 = 275 and the
			// chestplate gets 16 * 25 = 400.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			// Armour points come from the same slot index without scaling, so the helmet gives 2
			// and the chestplate gives 6.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// An empty ingredient matches no item, so no item counts as repair material for this
			// armour.
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// The material name is still needed by the interface, but both pieces override
				// getArmorTexture, so it is not what picks their textures.
				return "metal_set";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// Registered through a supplier so the item is only built when the registry asks for it.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entity, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A fresh model on every call keeps the pose state set below from being shared
				// between entities.
				BipedModel armorModel = new BipedModel(1.0f);
				// Only the head part is replaced, so every other limb of this BipedModel has no
				// cubes added to it.
				armorModel.field_78116_c = new Modelmetalfaceplate().Head;
				// Crouch, sitting and child state are copied onto the model so it poses like the
				// wearer. Sitting comes from the default model and the other two come from the
				// entity.
				armorModel.field_228270_o_ = entity.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The super call runs first, so the set's own lines follow any lines the base item
				// adds. The section-sign codes colour each line.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7a+Bullet resistance"));
				list.add(new StringTextComponent("\u00A7bCLD\u00A7c -4%"));
				list.add(new StringTextComponent("\u00A7eRAD\u00A7f 0%"));
				list.add(new StringTextComponent("\u00A76XPL\u00A7a +8%"));
				list.add(new StringTextComponent("\u00A74STB\u00A7a +70%"));
				list.add(new StringTextComponent("\u00A76BLT\u00A7a +50%"));
				list.add(new StringTextComponent("\u00A77BTE\u00A7a +8%"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A fixed path for every slot and layer type, so the type argument is ignored.
				return "rust_cubed:textures/metalfaceplatefulllayer_1.png";
			}
		}.setRegistryName("metal_set_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entity, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Each part comes from its own new Modelmetalchestplate. Each constructor builds
				// the full part tree, and only one part is kept from each. Arm1 goes to the left
				// arm slot and Arm2 to the right.
				armorModel.field_78115_e = new Modelmetalchestplate().Body;
				armorModel.field_178724_i = new Modelmetalchestplate().Arm1;
				armorModel.field_178723_h = new Modelmetalchestplate().Arm2;
				armorModel.field_228270_o_ = entity.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7a+Direct attack resistance"));
				list.add(new StringTextComponent("\u00A7bCLD\u00A7c -8%"));
				list.add(new StringTextComponent("\u00A7eRAD\u00A7f 0%"));
				list.add(new StringTextComponent("\u00A76XPL\u00A7f 0%"));
				list.add(new StringTextComponent("\u00A74STB\u00A7a +20%"));
				list.add(new StringTextComponent("\u00A76BLT\u00A7a +25%"));
				list.add(new StringTextComponent("\u00A77BTE\u00A7a +3%"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "rust_cubed:textures/metalchestplatefulllayer_1.png";
			}
		}.setRegistryName("metal_set_chestplate"));
	}

	/**
	 * Head renderer tree for the faceplate on a 64 by 64 texture. Each addBox call sets a texture
	 * offset first, which picks the texture region for that box.
	 */
	public static class Modelmetalfaceplate extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modelmetalfaceplate() {
			field_78090_t = 64;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78784_a(24, 27).func_228303_a_(-4.5F, -3.0F, -4.5F, 9.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(4, 0).func_228303_a_(-0.5F, -5.0F, -4.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 3).func_228303_a_(3.5F, -5.0F, -4.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-4.5F, -5.0F, -4.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(27, 0).func_228303_a_(-4.5F, -7.0F, -3.5F, 9.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(27, 5).func_228303_a_(-4.5F, -7.0F, -4.5F, 9.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 10).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 1.0F, 9.0F, 0.0F, false);
			Head.func_78784_a(0, 20).func_228303_a_(-4.5F, -7.5F, -1.5F, 9.0F, 1.0F, 6.0F, 0.0F, false);
			Head.func_78784_a(24, 20).func_228303_a_(-4.5F, -6.5F, -0.5F, 9.0F, 1.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 27).func_228303_a_(-4.5F, -5.5F, 1.5F, 9.0F, 1.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(27, 15).func_228303_a_(-4.5F, -4.5F, 3.5F, 9.0F, 1.0F, 1.0F, 0.0F, false);
			// Boxes with zero width are flat side plates, set just inside and outside the head's
			// sides at x = 4.25 and x = -4.25.
			Head.func_78784_a(4, 5).func_228303_a_(4.25F, -6.0F, -1.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 4).func_228303_a_(4.25F, -4.0F, -3.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(3, 1).func_228303_a_(-4.25F, -4.0F, -3.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(4, 3).func_228303_a_(-4.25F, -6.0F, -1.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			// The pivot is set 24 units down and the box is offset by -26.5 in y. As a child, this
			// box inherits Head's transform before its own rotation of about -30 degrees (-0.5236
			// rad) around X.
			cube_r1.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.5236F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-4.5F, -26.5F, -19.0F, 9.0F, 1.0F, 9.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78792_a(cube_r2);
			// A tilt of about -12.5 degrees (-0.2182 rad) around X, using the same pivot scheme as
			// cube_r1.
			setRotationAngle(cube_r2, -0.2182F, 0.0F, 0.0F);
			cube_r2.func_78784_a(27, 10).func_228303_a_(-4.5F, -26.0F, -9.5F, 9.0F, 4.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only Head is drawn, because cube_r1 and cube_r2 are its children and render through
			// it. The colour arguments are not passed on.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Yaw and pitch come in degrees and are converted to radians by dividing by 180/pi.
			// For example, 90 becomes about 1.5708.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	/**
	 * Body and arm renderer trees for the chestplate on a 64 by 64 texture. The geometry is
	 * mirrored left to right across x = 0.
	 */
	public static class Modelmetalchestplate extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer Arm1;
		private final ModelRenderer Arm2;

		public Modelmetalchestplate() {
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78784_a(18, 14).func_228303_a_(-3.0F, 1.0F, -2.5F, 6.0F, 10.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-3.5F, 0.5F, 1.5F, 7.0F, 11.0F, 1.0F, 0.0F, false);
			// These two side boxes mirror each other: one spans x 2.5 to 4.5 and the other spans x
			// -4.5 to -2.5.
			Body.func_78784_a(22, 0).func_228303_a_(2.5F, 8.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(0, 22).func_228303_a_(-4.5F, 8.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78792_a(cube_r1);
			// Paired with cube_r2: opposite Z rotations of about 30 degrees, with boxes at x -15.5
			// and 12.5. Each box is 3 wide, so the two spans mirror each other around the pivot.
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.5236F);
			cube_r1.func_78784_a(10, 6).func_228303_a_(-15.5F, -19.0F, -3.0F, 3.0F, 2.0F, 6.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.5236F);
			cube_r2.func_78784_a(0, 14).func_228303_a_(12.5F, -19.0F, -3.0F, 3.0F, 2.0F, 6.0F, 0.0F, false);

			Arm1 = new ModelRenderer(this);
			Arm1.func_78793_a(0.0F, 24.0F, 0.0F);


			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(0.0F, 24.0F, 0.0F);


		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
