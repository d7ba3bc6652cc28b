// Stand-in for Minecraft 1.19.2 data packs: lists and reads data/<ns>/<folder>/**.json files on the classpath.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class Resources {
	/** Every data/<ns>/<folder>/<path>.json on the classpath, keyed ns:path. */
	public static Map<ResourceLocation, URL> list(String folder) {
		Map<ResourceLocation, URL> found = new TreeMap<>();
		try {
			Enumeration<URL> roots = Resources.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (root.getProtocol().equals("jar")) {
					JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
					for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
						add(found, e.nextElement().getName(), folder);
				} else {
					Path base = Paths.get(root.toURI()).getParent();
					try (Stream<Path> walk = Files.walk(base.resolve("data"))) {
						walk.filter(Files::isRegularFile).forEach(p -> add(found, base.relativize(p).toString().replace('\\', '/'), folder));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot list data/*/" + folder, e);
		}
		return found;
	}

	private static void add(Map<ResourceLocation, URL> found, String name, String folder) {
		String[] parts = name.split("/", 3);
		if (parts.length == 3 && parts[0].equals("data") && parts[2].startsWith(folder + "/") && name.endsWith(".json"))
			found.put(new ResourceLocation(parts[1], parts[2].substring(folder.length() + 1, parts[2].length() - 5)), Resources.class.getClassLoader().getResource(name));
	}

	public static JsonElement read(URL url) {
		try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(r);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + url, e);
		}
	}
}
