/*
 * Checks the metal set and the diving tank on player entities built over new worlds. It covers
 * armour value, durability, creative tab, tooltip lines and 3D models, and checks that each
 * texture an item names is a resource on the test classpath. The diving tank test ticks one player
 * standing in water and one on dry ground. Each tick in water is expected to renew Water Breathing
 * and take one durability, and the water ticks run on until the tank breaks. The tooltip and
 * assertTextureShipped helpers are shared by both tests.
 */
package obnerio.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmourTest {
	@BeforeAll
	static void start() throws Exception {
		StandInLoader.start();
	}

	private static List<String> tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		// Passes null for the world and the tooltip flag, so the items' tooltips must be built
		// without either.
		item.func_77624_a(new ItemStack(item), null, lines, null);
		List<String> text = new ArrayList<>();
		// getString keeps the section-sign formatting codes, so the asserts below compare the
		// lines codes included.
		lines.forEach(line -> text.add(line.getString()));
		return text;
	}

	/**
	 * The armour texture the item names, as the path of the resource that holds it.
	 */
	private static String assertTextureShipped(Item item, ServerPlayerEntity wearer) {
		String texture = item.getArmorTexture(new ItemStack(item), wearer, ((ArmorItem) item).slot, null);
		// Turns namespace:path into assets/namespace/path, where a resource lies on the classpath,
		// and fails with the texture as the message if nothing is there.
		assertNotNull(ArmourTest.class.getClassLoader().getResource("assets/" + texture.replace(":", "/")), texture);
		return texture;
	}

	@Test
	void theMetalSetGivesItsArmourDurabilityTooltipsAndModels() {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		// player.crouching and standing.field_217113_d are the only flags set to true before the
		// helmet model is built, and both flags asserted on that model must come out true.
		player.crouching = true;
		player.equipment.put(EquipmentSlotType.HEAD, new ItemStack(MetalSetItem.helmet));
		player.equipment.put(EquipmentSlotType.CHEST, new ItemStack(MetalSetItem.body));
		// Helmet and chestplate together give 8 armour points, with no other slot filled.
		assertEquals(8, player.getArmorValue());
		assertEquals(275, MetalSetItem.helmet.maxDamage);
		assertEquals(400, MetalSetItem.body.maxDamage);
		assertSame(ItemGroup.field_78037_j, MetalSetItem.helmet.group);
		assertSame(ItemGroup.field_78037_j, MetalSetItem.body.group);

		List<String> helmetLines = tooltip(MetalSetItem.helmet), bodyLines = tooltip(MetalSetItem.body);
		assertEquals(7, helmetLines.size());
		assertEquals("\u00A7a+Bullet resistance", helmetLines.get(0));
		assertEquals("\u00A77BTE\u00A7a +8%", helmetLines.get(6));
		assertEquals(7, bodyLines.size());
		assertEquals("\u00A7a+Direct attack resistance", bodyLines.get(0));

		BipedModel standing = new BipedModel(1.0f);
		standing.field_217113_d = true;
		BipedModel helmetModel = MetalSetItem.helmet.getArmorModel(player, null, EquipmentSlotType.HEAD, standing);
		ModelRenderer head = helmetModel.field_78116_c;
		assertEquals(15, head.boxes.size());
		assertEquals(2, head.children.size());
		// These float asserts have no tolerance, so the rotations must equal these literals
		// exactly.
		assertEquals(-0.5236F, head.children.get(0).field_78795_f);
		assertEquals(-0.2182F, head.children.get(1).field_78795_f);
		assertTrue(helmetModel.field_228270_o_ && helmetModel.field_217113_d);
		ModelRenderer body = MetalSetItem.body.getArmorModel(player, null, EquipmentSlotType.CHEST, standing).field_78115_e;
		assertEquals(4, body.boxes.size());
		assertEquals(2, body.children.size());
		assertEquals(0.5236F, body.children.get(0).field_78808_h);

		// Each piece must name a texture that exists on the classpath, and the two textures must
		// differ.
		assertNotEquals(assertTextureShipped(MetalSetItem.helmet, player), assertTextureShipped(MetalSetItem.body, player));
	}

	@Test
	void theDivingTankGivesWaterBreathingAndSpendsOneDurabilityATickInWaterOnly() {
		World water = new World(false);
		water.blocks.put(new BlockPos(0, 0, 0), Blocks.WATER);
		ServerPlayerEntity diver = new ServerPlayerEntity(water);
		ItemStack tank = new ItemStack(DivingTankItem.body);
		diver.equipment.put(EquipmentSlotType.CHEST, tank);
		// The diver's world has water at the origin. Twenty ticks there renew Water Breathing at
		// amplifier 0 each time, so its duration still reads 20, and they wear the tank to damage
		// 20.
		for (int tick = 0; tick < 20; tick++)
			diver.func_70071_h_();
		EffectInstance breathing = diver.effects.get(Effects.field_76427_o);
		assertEquals(20, breathing.duration);
		assertEquals(0, breathing.amplifier);
		assertEquals(20, tank.getDamage());

		ServerPlayerEntity walker = new ServerPlayerEntity(new World(false));
		ItemStack dryTank = new ItemStack(DivingTankItem.body);
		walker.equipment.put(EquipmentSlotType.CHEST, dryTank);
		// The walker's world has no water, so the same tank gives no effect and takes no wear.
		walker.func_70071_h_();
		assertTrue(walker.effects.isEmpty());
		assertEquals(0, dryTank.getDamage());

		// Ticks 20 to 10238 add 10219 more wear, bringing the damage to 10239. That is one short
		// of the 10240 durability, so the stack survives and the next tick breaks it.
		for (int tick = 20; tick < 10239; tick++)
			diver.func_70071_h_();
		assertFalse(tank.isEmpty());
		diver.func_70071_h_();
		assertTrue(tank.isEmpty());

		// The tank alone gives 3 armour points. The 10240 ticks of durability at 20 ticks a second
		// come to 512 seconds, a little over the 8 minutes the tooltip names.
		assertEquals(3, walker.getArmorValue());
		assertSame(ItemGroup.field_78029_e, DivingTankItem.body.group);
		List<String> lines = tooltip(DivingTankItem.body);
		assertEquals(2, lines.size());
		assertTrue(lines.get(0).endsWith("+Water breathing") && lines.get(1).endsWith("8 Minutes"));
		assertEquals(14, DivingTankItem.body.getArmorModel(walker, dryTank, EquipmentSlotType.CHEST, new BipedModel(1.0f)).field_78115_e.boxes.size());
		assertTextureShipped(DivingTankItem.body, walker);
	}
}
