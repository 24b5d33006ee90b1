// Stand-in for Bukkit (the Minecraft server API): a few biomes.
package org.bukkit.block;

public enum Biome { PLAINS, DESERT, FOREST, JUNGLE, HELL }
