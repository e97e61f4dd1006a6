// Stand-in for Minecraft/Forge: a slab, whose type property is bottom by default.
package net.minecraft.block;

import net.minecraft.state.properties.SlabType;

public class SlabBlock extends Block {
	public static final String field_196505_a = "type";

	public SlabBlock(Properties properties) {
		super(properties);
		defaultState = defaultState.with(field_196505_a, SlabType.BOTTOM);
	}
}
