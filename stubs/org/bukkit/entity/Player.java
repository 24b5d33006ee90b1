// Stand-in for Bukkit (the Minecraft server API): a player; there is no client to send the inventory to.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Player {
	private final ItemStack itemInHand;

	public Player(ItemStack itemInHand) { this.itemInHand = itemInHand; }
	public ItemStack getItemInHand() { return itemInHand; }
	public void updateInventory() {}
}
