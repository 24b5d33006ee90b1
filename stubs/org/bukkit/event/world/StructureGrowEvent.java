// Stand-in for Bukkit (the Minecraft server API): a tree or huge mushroom is about to grow.
package org.bukkit.event.world;

import org.bukkit.Location;
import org.bukkit.TreeType;
import org.bukkit.event.Event;

public class StructureGrowEvent extends Event {
	private final Location location;
	private final TreeType species;
	private final boolean fromBonemeal;

	public StructureGrowEvent(Location location, TreeType species, boolean fromBonemeal) { this.location = location; this.species = species; this.fromBonemeal = fromBonemeal; }
	public Location getLocation() { return location; }
	public TreeType getSpecies() { return species; }
	public boolean isFromBonemeal() { return fromBonemeal; }
}
