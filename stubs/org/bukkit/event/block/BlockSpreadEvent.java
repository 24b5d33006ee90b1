// Stand-in for Bukkit (the Minecraft server API): a block is about to spread from a source block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockSpreadEvent extends Event {
	private final Block source;

	public BlockSpreadEvent(Block source) { this.source = source; }
	public Block getSource() { return source; }
}
