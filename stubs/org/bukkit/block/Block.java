// Stand-in for Bukkit (the Minecraft server API): a block in the world.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final Material type;
	private final Biome biome;
	private final int lightFromSky;

	public Block(Material type, Biome biome, int lightFromSky) { this.type = type; this.biome = biome; this.lightFromSky = lightFromSky; }
	public Material getType() { return type; }
	public Biome getBiome() { return biome; }
	public int getLightFromSky() { return lightFromSky; }
}
