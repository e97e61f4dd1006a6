// Stand-in for Minecraft/Forge: the humanoid model whose parts armour replaces; it draws nothing.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * Builds no parts and draws nothing; Minecraft's BipedModel creates and renders humanoid limbs.
 */
public class BipedModel extends EntityModel<LivingEntity> {
	public ModelRenderer field_78116_c, field_78115_e, field_178724_i, field_178723_h;
	public boolean field_228270_o_;

	public BipedModel(float modelSize) {
	}

	@Override
	public void func_225597_a_(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
