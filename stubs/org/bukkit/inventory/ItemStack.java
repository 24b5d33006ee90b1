// Stand-in for Bukkit (the Minecraft server API): a stack of items.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;

	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
}
