// Stand-in for Minecraft/Forge: does Forge's part at start: finds, scans, constructs and registers the mod, as a client.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class StandInLoader {
	private static final List<ForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES);
	private static String modId;

	public static void main(String[] args) throws Exception {
		start();
		for (ForgeRegistry<?> registry : REGISTRIES) {
			System.out.println(registry.type.getSimpleName() + ":");
			for (ResourceLocation name : registry.getKeys())
				if (name.toString().startsWith(modId + ":"))
					System.out.println("  " + name);
		}
		System.out.println("Renderers:");
		RenderingRegistry.renderers.forEach((type, renderer) -> System.out.println("  " + type.getRegistryName() + " -> " + renderer.getClass().getSimpleName()));
	}

	/**
	 * Loads the mod once in this JVM; later calls find it loaded.
	 */
	public static synchronized void start() throws Exception {
		if (modId != null)
			return;
		Path modsToml = Paths.get(StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
		Matcher modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(modsToml), "UTF-8"));
		// Only the first modId in mods.toml is used, whereas Forge loads every mod the file
		// declares.
		modIdLine.find();
		modId = modIdLine.group(1);
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(modsToml.getParent().getParent())) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
		}
		ModFileScanData scanData = new ModFileScanData();
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : classFiles) {
			ClassReader reader = new ClassReader(Files.readAllBytes(file));
			Type classType = Type.getObjectType(reader.getClassName());
			classes.add(Class.forName(classType.getClassName(), false, StandInLoader.class.getClassLoader()));
			// Only class-level annotations are recorded here, whereas Forge's scan also records
			// annotations on fields and methods.
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
					return null;
				}
			}, ClassReader.SKIP_CODE);
		}
		ModList.get().getAllScanData().add(scanData);
		FMLJavaModLoadingContext.get().modId = modId;
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
				if (modClass.getAnnotation(Mod.class).value().equals(modId))
					modClass.getConstructor().newInstance();
			}
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Register events go out only for blocks, items and entities, each followed by holder
		// filling, whereas Forge fires one for every registry, sounds included.
		for (ForgeRegistry<?> registry : REGISTRIES) {
			bus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(classes, registry, unsafe);
		}
		bus.post(new ModelRegistryEvent());
		EntityRendererManager renderManager = new EntityRendererManager();
		RenderingRegistry.factories.forEach((type, factory) -> RenderingRegistry.renderers.put(type, factory.createRenderFor(renderManager)));
	}

	/**
	 * Writes each @ObjectHolder static final field whose name the registry holds an object of the
	 * field's type under, through Unsafe, as Forge does.
	 */
	private static void fillObjectHolders(List<Class<?>> classes, ForgeRegistry<?> registry, Unsafe unsafe) {
		for (Class<?> clazz : classes)
			for (Field field : clazz.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				Object value = holder == null ? null : registry.getValue(new ResourceLocation(holder.value()));
				if (field.getType().isInstance(value))
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
	}
}
