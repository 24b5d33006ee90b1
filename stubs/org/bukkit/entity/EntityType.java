// Stand-in for Bukkit (the Minecraft server API): kinds of entity.
package org.bukkit.entity;

public enum EntityType { COW, MUSHROOM_COW }
