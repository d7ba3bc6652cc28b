// Stand-in for the Minecraft 1.19.2 / Forge 43 host: loads the mods on the classpath as Forge would and runs a server.
package host;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.load.registration.RecipeRegistration;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	private static Host loaded;
	public final List<String> modIds = new ArrayList<>();
	public final List<Object> mods = new ArrayList<>();
	/**
	 * One bus is shared by all mods here, whereas Forge gives each mod its own mod event bus.
	 */
	public final EventBus modBus = new EventBus();
	public final RecipeRegistration jei = new RecipeRegistration();
	private final List<IModPlugin> jeiPlugins = new ArrayList<>();
	public MinecraftServer server;

	/** Loads the mods once per process (registries are global): construct, subscribe, register, set up, JEI. */
	public static synchronized Host load(Path gameDir) {
		FMLPaths.setGameDir(gameDir);
		if (loaded == null) {
			loaded = new Host();
			loaded.loadMods();
		}
		return loaded;
	}

	private void loadMods() {
		Bootstrap.m_135870_();
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		ForgeMod.register(modBus);
		try {
			Enumeration<URL> tomls = Host.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
				Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(text.split("\\[\\[dependencies")[0]);
				List<Class<?>> classes = classesBeside(toml);
				while (m.find())
					construct(m.group(1), classes);
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent(registry));
		commonSetup();
		// Client setup is always posted here, as on a client; Forge posts it only on the client
		// side, never on a dedicated server.
		ParallelDispatchEvent client = new FMLClientSetupEvent();
		modBus.post(client);
		client.runEnqueuedWork();
		// Plugins register right after setup, during mod loading, whereas JEI calls
		// registerRecipes later, when it starts on the client.
		jeiPlugins.forEach(p -> p.registerRecipes(jei));
	}

	private void construct(String modId, List<Class<?>> classes) throws ReflectiveOperationException {
		modIds.add(modId);
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				mods.add(c.getDeclaredConstructor().newInstance());
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Only classes whose value includes CLIENT are registered, as on a client; Forge picks
			// by the side actually running.
			if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)) && Arrays.asList(sub.value()).contains(Dist.CLIENT))
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : (EventBus) MinecraftForge.EVENT_BUS).register(c);
		}
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(JeiPlugin.class))
				jeiPlugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
	}

	/** Common setup: posted after registration; enqueued work runs right after. */
	public void commonSetup() {
		ParallelDispatchEvent common = new FMLCommonSetupEvent();
		modBus.post(common);
		common.runEnqueuedWork();
	}

	/** Every class in the jar or folder that holds this mods.toml. */
	private static List<Class<?>> classesBeside(URL toml) throws IOException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			for (JarEntry e : Collections.list(((JarURLConnection) toml.openConnection()).getJarFile().entries()))
				names.add(e.getName());
		} else {
			Path root = Paths.get(toml.getPath()).getParent().getParent();
			try (Stream<Path> walk = Files.walk(root)) {
				walk.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names)
			if (n.endsWith(".class") && !n.contains("-"))
				try {
					classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()));
				} catch (ClassNotFoundException | LinkageError e) {
					throw new IllegalStateException("Cannot load " + n, e);
				}
		return classes;
	}

	/** Starts the server: ServerStartingEvent on the game bus. */
	public MinecraftServer startServer(long seed) {
		server = new MinecraftServer(seed);
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
		return server;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.m_5705_();
	}

	/** Stops the server: ServerStoppingEvent on the game bus. */
	public void stopServer() {
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(server));
		server = null;
	}

	/** Counts of what one mod registered, per registry. */
	public String counts(String modId) {
		StringBuilder out = new StringBuilder();
		for (ForgeRegistry<?> r : ForgeRegistries.ALL) {
			long n = r.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).count();
			out.append(r.getRegistryKey().location().m_135815_()).append(": ").append(n).append('\n');
		}
		return out.append("jei info pages: ").append(jei.pages.size()).toString();
	}
}
