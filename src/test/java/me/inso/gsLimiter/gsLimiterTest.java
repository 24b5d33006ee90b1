/*
 * Runs the plugin end to end through the stub Server. start writes config.yml into a temporary
 * plugins root, then load builds the main class named in plugin.yml and enables it. Each test then
 * fires text events through Server.fire and checks whether the plugin cancelled them. Every start
 * call replaces the plugin field, so it always holds the most recently loaded instance.
 */
package me.inso.gsLimiter;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class gsLimiterTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private gsLimiter plugin;

	private File configFile() { return new File(plugins.getRoot(), "gsLimiter/config.yml"); }

	/**
	 * Parent folders are created first because Files.write does not create them. The file must
	 * exist before load, since load enables the plugin at once.
	 */
	private Server start(String config) throws Exception {
		configFile().getParentFile().mkdirs();
		Files.write(configFile().toPath(), config.getBytes("UTF-8"));
		Server server = new Server();
		plugin = (gsLimiter) server.load(plugins.getRoot());
		return server;
	}

	@Test
	public void enableWritesHeaderAndDefaultsKeepsEditsAndReadsBiomes() throws Exception {
		// With no config present, enabling is expected to write a header and 18 top-level
		// defaults.
		new Server().load(plugins.getRoot());
		String text = new String(Files.readAllBytes(configFile().toPath()), "UTF-8");
		assertTrue(text.startsWith("# gsLimiter is plugin that makes plants grow slower\n"));
		assertEquals(18, ((Map<?, ?>) new Yaml().load(text)).size());

		// The edited wheat value must survive while the size stays 18. Lowercase biome names
		// become upper case, and the later PLAINS:9 replaces plains:5 while PLAINS stays first.
		start("wheat: 7\nBiomes:\n- plains:5\n- desert:1\n- PLAINS:9\n");
		Map<?, ?> written = new Yaml().load(new String(Files.readAllBytes(configFile().toPath()), "UTF-8"));
		assertEquals(7, written.get("wheat"));
		assertEquals(18, written.size());
		assertEquals("{PLAINS=9, DESERT=1}", plugin.biomy.toString());

		// A non-numeric bonus must make enabling fail, and load passes the NumberFormatException
		// through.
		try {
			start("Biomes:\n- PLAINS:x\n");
			fail();
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void growFollowsSettingsBiomeBonusAndSunlight() throws Exception {
		Server server = start("wheat: 0\nsugar-cane: 0\nmelon-stem: 1\nBiomes:\n- jungle:100\n");
		assertEquals("cancelled", server.fire("grow CROPS CROPS 15 PLAINS"));
		// The block here is AIR, so the expected cancel must come from the new state
		// SUGAR_CANE_BLOCK.
		assertEquals("cancelled", server.fire("grow AIR SUGAR_CANE_BLOCK 15 PLAINS"));
		// The JUNGLE bonus of 100 lifts melon-stem 1 enough to grow, while PLAINS has no bonus.
		assertEquals("allowed", server.fire("grow MELON_STEM MELON_STEM 15 JUNGLE"));
		assertEquals("cancelled", server.fire("grow MELON_STEM MELON_STEM 15 PLAINS"));
		// With no sunlight setting, sky light 12 still grows and 11 is cancelled.
		assertEquals("allowed", server.fire("grow MELON_STEM MELON_STEM 12 JUNGLE"));
		assertEquals("cancelled", server.fire("grow MELON_STEM MELON_STEM 11 JUNGLE"));
		// Settings above 100 are expected to allow nether wart even at sky light 0. Wheat at light
		// 0 is still stopped by the sunlight minimum until that minimum is set to 0.
		server = start("wheat: 101\nnether-wart: 101\n");
		assertEquals("allowed", server.fire("grow NETHER_WARTS NETHER_WARTS 0 HELL"));
		assertEquals("cancelled", server.fire("grow CROPS CROPS 0 PLAINS"));
		server = start("minimal sunlight level to grow (0-disabled) (0-15): 0\nwheat: 101\n");
		assertEquals("allowed", server.fire("grow CROPS CROPS 0 PLAINS"));
	}

	@Test
	public void structureLimitsBonemealTreesAndHugeMushrooms() throws Exception {
		Server server = start("tree: 101\ntree-from-bonemeal: 0\nhuge-mushrooms-from-bonemeal: 0\n");
		// Bonemeal trees follow tree-from-bonemeal (0), and natural ones follow tree (101).
		assertEquals("cancelled", server.fire("structure TREE 15 true"));
		assertEquals("allowed", server.fire("structure TREE 12 false"));
		assertEquals("cancelled", server.fire("structure RED_MUSHROOM 0 true"));
		assertEquals("allowed", server.fire("structure BROWN_MUSHROOM 0 false"));
	}

	@Test
	public void spreadStopsOnlyMushrooms() throws Exception {
		Server server = start("mushrooms: 0\n");
		assertEquals("cancelled", server.fire("spread RED_MUSHROOM"));
		assertEquals("cancelled", server.fire("spread BROWN_MUSHROOM"));
		// Only mushroom sources are limited here; CACTUS spreads.
		assertEquals("allowed", server.fire("spread CACTUS"));
	}

	@Test
	public void soupFromMushroomCowIsBlockedWhenOn() throws Exception {
		Server server = start("soup-from-mushroom-cow: true\n");
		assertEquals("cancelled", server.fire("interact MUSHROOM_COW BOWL"));
		assertEquals("allowed", server.fire("interact COW BOWL"));
		// The bowl is blocked only on a mushroom cow, and only when the setting is true.
		assertEquals("allowed", start("soup-from-mushroom-cow: false\n").fire("interact MUSHROOM_COW BOWL"));
	}
}
