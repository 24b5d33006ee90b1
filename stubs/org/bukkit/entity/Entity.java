// Stand-in for Bukkit (the Minecraft server API): an entity in the world.
package org.bukkit.entity;

public class Entity {
	private final EntityType type;

	public Entity(EntityType type) { this.type = type; }
	public EntityType getType() { return type; }
}
