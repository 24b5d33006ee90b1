// Stand-in for Bukkit (the Minecraft server API): a place in the world.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final Block block;

	public Location(Block block) { this.block = block; }
	public Block getBlock() { return block; }
}
