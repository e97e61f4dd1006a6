// Stand-in for Minecraft/Forge: a block's property values; changing one gives a new state.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

public class BlockState {
	private final Map<Object, Object> values;

	public BlockState(Map<Object, Object> values) {
		this.values = values;
	}

	public Object func_177229_b(Object property) {
		return values.get(property);
	}

	public BlockState with(Object property, Object value) {
		Map<Object, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(changed);
	}
}
