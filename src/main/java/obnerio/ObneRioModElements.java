/*
 * Finds every class annotated with Tag in the scan data of all loaded mods and creates each one
 * through its constructor that takes this collection. It then sorts the elements by sortid and
 * calls initElements on each, in that order. Elements fill the public blocks, items and entities
 * supplier lists, which the mod's registry handlers read later. Any reflection failure stops
 * loading as a RuntimeException.
 */
package obnerio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ObneRioModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	public ObneRioModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Each tagged class needs a public constructor that takes only
						// ObneRioModElements, and it must extend ModElement, or the cast throws a
						// ClassCastException, which this catch does not handle.
						elements.add((ModElement) clazz.getConstructor(ObneRioModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// The sort is stable, so lower sortids run first and equal ones keep scan order. For
		// example, 12 adds its suppliers before 27.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final ObneRioModElements elements;
		protected final int sortid;
		public ModElement(ObneRioModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}
	}
}
