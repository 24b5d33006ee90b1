// Stand-in for Bukkit (the Minecraft server API): kinds of tree and huge mushroom.
package org.bukkit;

public enum TreeType { TREE, BIG_TREE, BIRCH, REDWOOD, JUNGLE, BROWN_MUSHROOM, RED_MUSHROOM }
