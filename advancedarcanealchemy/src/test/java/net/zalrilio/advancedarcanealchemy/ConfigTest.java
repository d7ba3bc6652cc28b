/*
 * Checks the config files. Starting the game writes AAA_Config.ini and the smelt value files.
 * Rerunning common setup after editing the ini changes the machine variables. Stopping the server
 * writes dump files.
 */
package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;

class ConfigTest extends Game {
	private static final Path CONFIG = DIR.resolve("config/AdvancedArcaneAlchemy");

	@Test
	void startWritesConfigAndAnEditedValueReachesTheMachines() throws Exception {
		// The level is started only so that startup writes the config.
		level();
		Path ini = CONFIG.resolve("AAA_Config.ini");
		String text = Files.readString(ini);
		assertTrue(text.contains("ACS_MinEfficiency=128.0"), text);
		assertTrue(Files.readString(CONFIG.resolve("AAA_smelt_items.ini")).startsWith("[ItemSmeltValues]"));
		assertTrue(Files.exists(CONFIG.resolve("AAA_smelt_tags.ini")));
		try {
			// One value is raised, and another is made unparsable to check the fallback.
			Files.writeString(ini, text.replace("ACS_MinEfficiency=128.0", "ACS_MinEfficiency=256.0").replace("AGA_TileCost=4.0", "AGA_TileCost=four"));
			HOST.commonSetup();
			assertEquals(256.0, AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency);
			// The value "four" cannot be parsed as a number, so it reads as 0.0.
			assertEquals(0.0, AdvancedArcaneAlchemyModVariables.AGA_TileCost);
		} finally {
			Files.writeString(ini, text);
			HOST.commonSetup();
		}
		assertEquals(128.0, AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency);
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(HOST.server));
		assertTrue(Files.readString(CONFIG.resolve("AAA_smelt_items.dump.txt")).contains("minecraft:coal=1.0"));
		assertTrue(Files.exists(CONFIG.resolve("AAA_smelt_tags.dump.txt")));
	}
}
