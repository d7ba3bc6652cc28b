// Stand-in for Forge 43: the game's folders; the host sets the game directory.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR, CONFIGDIR;

	private static Path gameDir = Paths.get(".").toAbsolutePath().normalize();

	public static void setGameDir(Path dir) {
		gameDir = dir.toAbsolutePath().normalize();
	}

	public Path get() {
		return this == GAMEDIR ? gameDir : gameDir.resolve("config");
	}
}
