// Stand-in for Bukkit (the Minecraft server API): the state a block is about to take.
package org.bukkit.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) { this.block = block; }
	public Block getBlock() { return block; }
}
