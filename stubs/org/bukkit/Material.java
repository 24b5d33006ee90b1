// Stand-in for Bukkit (the Minecraft server API): the block and item kinds gsLimiter names, plus AIR.
package org.bukkit;

public enum Material { AIR, BOWL, CROPS, PUMPKIN_STEM, MELON_STEM, SUGAR_CANE_BLOCK, CACTUS, MELON, PUMPKIN, COCOA, CARROT, POTATO, NETHER_WARTS, RED_MUSHROOM, BROWN_MUSHROOM }
