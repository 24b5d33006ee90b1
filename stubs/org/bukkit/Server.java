// Stand-in for Bukkit (the Minecraft server API): the server; main loads the plugin named in plugin.yml and fires one event per line of standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Map;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	public JavaPlugin load(File plugins) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(plugins, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Not in Bukkit's Server: builds one event from a text line and reports whether listeners
	 * cancelled it. For example, "grow CROPS CROPS 15 PLAINS" gives a CROPS block in PLAINS with
	 * sky light 15 that grows into CROPS.
	 */
	public String fire(String line) {
		String[] w = line.trim().split("\\s+");
		Event event;
		if (w[0].equals("grow")) {
			Block block = new Block(Material.valueOf(w[1]), Biome.valueOf(w[4]), Integer.parseInt(w[3]));
			event = new BlockGrowEvent(block, new BlockState(Material.valueOf(w[2])));
		} else if (w[0].equals("spread")) {
			event = new BlockSpreadEvent(new Block(Material.valueOf(w[1]), Biome.PLAINS, 15));
		} else if (w[0].equals("structure")) {
			event = new StructureGrowEvent(new Location(new Block(Material.AIR, Biome.PLAINS, Integer.parseInt(w[2]))), TreeType.valueOf(w[1]), Boolean.parseBoolean(w[3]));
		} else if (w[0].equals("interact")) {
			event = new PlayerInteractEntityEvent(new Player(new ItemStack(Material.valueOf(w[2]))), new Entity(EntityType.valueOf(w[1])));
		} else {
			throw new IllegalArgumentException("unknown event: " + line);
		}
		pluginManager.callEvent(event);
		return event.isCancelled() ? "cancelled" : "allowed";
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.trim().isEmpty()) System.out.println(server.fire(line));
		plugin.onDisable();
	}
}
