// Stand-in for the Minecraft 1.19.2 / Forge 43 launcher: java host.Main <game dir> [ticks] [screenshot.png].
package host;

import java.nio.file.Path;
import java.nio.file.Paths;

public class Main {
	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: host.Main <game dir> [ticks]");
			System.exit(2);
		}
		Path gameDir = Paths.get(args[0]);
		java.nio.file.Files.createDirectories(gameDir);
		Host host = Host.load(gameDir);
		host.startServer(0L);
		host.tick(args.length > 1 ? Integer.parseInt(args[1]) : 100);
		host.stopServer();
		for (String modId : host.modIds) {
			System.out.println("Loaded mod " + modId);
			System.out.println(host.counts(modId));
		}
	}
}
