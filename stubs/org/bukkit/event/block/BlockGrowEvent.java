// Stand-in for Bukkit (the Minecraft server API): a block is about to grow into a new state.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.event.Event;

public class BlockGrowEvent extends Event {
	private final Block block;
	private final BlockState newState;

	public BlockGrowEvent(Block block, BlockState newState) { this.block = block; this.newState = newState; }
	public Block getBlock() { return block; }
	public BlockState getNewState() { return newState; }
}
