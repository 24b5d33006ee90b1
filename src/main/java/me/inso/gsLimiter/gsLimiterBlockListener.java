/*
 * Cancels plant growth events by chance, using per-plant percentages from the plugin's config and,
 * for some plants, a bonus from the plugin's biome map. Each handler rolls Math.random()*100, a
 * value in [0,100), and cancels when setting - 1 (+ bonus) is below it. A setting of 50 therefore
 * lets growth through about 49% of the time, and 0 always cancels. Growth is also blocked where
 * sky light is under the configured minimum, and mushroom cows can be kept from giving soup.
 */
package me.inso.gsLimiter;

import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.world.StructureGrowEvent;

public class gsLimiterBlockListener implements Listener{

	public gsLimiter plugin;
	public gsLimiterBlockListener(gsLimiter instance) {
		plugin = instance;
	}
	@EventHandler
	public void onPlayerInteractEntityEvent(PlayerInteractEntityEvent event)
	{ /* Stops taking soup from a mushroom cow with a bowl */
		// A true setting blocks soup: the click is cancelled only when the player holds a bowl and
		// clicks a mushroom cow.
		if (plugin.config.getBoolean("soup-from-mushroom-cow")) {
			if (event.getRightClicked().getType() == EntityType.MUSHROOM_COW)
			{
				if (event.getPlayer().getItemInHand().getType() == Material.BOWL)
				{
					event.setCancelled(true);
				}
			}
		}
		// Runs for every entity click, so the player's inventory is resent after a cancelled click
		// as well as after any other.
		event.getPlayer().updateInventory();
	}
	@EventHandler
	public void onBlockSpreadEvent(BlockSpreadEvent event)
	{
		if (event.getSource().getType() == Material.RED_MUSHROOM 
				|| event.getSource().getType() == Material.BROWN_MUSHROOM)
		{
			double chance = Math.random() * 100;
			// No separate check for 0 here: -1 is below every roll, so 0 still always cancels.
			if (plugin.config.getInt("mushrooms") - 1 < chance)
			event.setCancelled(true);
		}
	}
	@EventHandler
	public void onStructureGrowEvent(StructureGrowEvent event)
    {
        if(event.getSpecies() == TreeType.BROWN_MUSHROOM || event.getSpecies() == TreeType.RED_MUSHROOM)
        	{
            // Huge mushrooms are limited only when grown from bonemeal; when they grow naturally
            // they pass untouched.
            if (plugin.config.getInt("huge-mushrooms-from-bonemeal") == 0 || plugin.config.getInt("huge-mushrooms-from-bonemeal") - 1 < Math.random()*100.00)
                {
                 if(event.isFromBonemeal()) event.setCancelled(true);
                }
        	}
        else
        	{
            // A tree is cancelled when sky light at its location is under the minimum, whether it
            // was bonemealed or not.
            if (plugin.config.getInt("minimal sunlight level to grow (0-disabled) (0-15)") > event.getLocation().getBlock().getLightFromSky())
                {
                 event.setCancelled(true);
                }
          else
                {
                 // A bonemealed tree that passes this roll falls through to the tree roll below,
                 // so it must pass both. With 50 and 50, roughly 0.49 × 0.49 ≈ 24% grow.
                 if ((plugin.config.getInt("tree-from-bonemeal") == 0 || plugin.config.getInt("tree-from-bonemeal") - 1 < Math.random()*100.00) && event.isFromBonemeal())
                 	{
                      event.setCancelled(true);
                 	}
                 else
                 	{
                      if (plugin.config.getInt("tree") - 1 < Math.random()*100.00 || plugin.config.getInt("tree") == 0)
                         event.setCancelled(true);
                   	}
                }
        	}
    }

	@EventHandler
	public void onBlockGrowEvent(BlockGrowEvent event)
    {
		// The bonus stays 0 when no biomes are configured or when this block's biome has no entry.
		int inkr=0;
		if(plugin.biomki){
			// Bonus points raise the pass threshold. With pumpkin-stem at 50 and a biome bonus of
			// 20, growth is cancelled when 69 < roll, so about 69% pass. Wheat, cocoa, carrots and
			// potatoes ignore the bonus.
			if(plugin.biomy.containsKey(event.getBlock().getBiome().toString()))inkr=plugin.biomy.get(event.getBlock().getBiome().toString());
			}
        // This check runs before any plant type, so it applies to every growing block but nether
        // wart, which grows without sky light. With 12, growth needs sky light 12 or more; 0 turns
        // the rule off.
        if (event.getBlock().getType() != Material.NETHER_WARTS && plugin.config.getInt("minimal sunlight level to grow (0-disabled) (0-15)") > event.getBlock().getLightFromSky())
            {
            event.setCancelled(true);
            }
        else if (event.getBlock().getType() == Material.CROPS)
            {
            if (plugin.config.getInt("wheat") == 0 || plugin.config.getInt("wheat") - 1 < Math.random()*100.00)
                event.setCancelled(true);
            }
        else if (event.getBlock().getType() == Material.PUMPKIN_STEM)
            {
            if (plugin.config.getInt("pumpkin-stem") - 1 + inkr < Math.random()*100.00 || plugin.config.getInt("pumpkin-stem") == 0)
                event.setCancelled(true);
            }
        else if (event.getBlock().getType() == Material.MELON_STEM)
            {
            if (plugin.config.getInt("melon-stem") - 1 + inkr < Math.random()*100.00 || plugin.config.getInt("melon-stem") == 0)
                event.setCancelled(true);
            }
        else if (event.getNewState().getType() == Material.SUGAR_CANE_BLOCK)
            {
            if (plugin.config.getInt("sugar-cane") == 0 || plugin.config.getInt("sugar-cane") - 1 + inkr < Math.random()*100.00)
                event.setCancelled(true);
            }
        else if (event.getNewState().getType() == Material.CACTUS)
            {
            if (plugin.config.getInt("cactus") == 0 || plugin.config.getInt("cactus") - 1 + inkr < Math.random()*100.00)
                event.setCancelled(true);
            }
        else if (event.getNewState().getType() == Material.MELON)
            {
            if (plugin.config.getInt("melon") == 0 || plugin.config.getInt("melon") - 1 + inkr < Math.random()*100.00)
                event.setCancelled(true);
            }
        else if (event.getNewState().getType() == Material.PUMPKIN)
            {
            if (plugin.config.getInt("pumpkin") == 0 || plugin.config.getInt("pumpkin") - 1 + inkr < Math.random()*100.00)
                event.setCancelled(true);
            }
        else if (event.getBlock().getType() == Material.COCOA)
            {   
            if (plugin.config.getInt("cocoa") == 0 || plugin.config.getInt("cocoa") - 1 < Math.random()*100.00)
            event.setCancelled(true);
            }
        else if (event.getBlock().getType() == Material.CARROT)
            { 
            if (plugin.config.getInt("carrots") == 0 || plugin.config.getInt("carrots") - 1 < Math.random()*100.00)
            event.setCancelled(true);
            }
        else if (event.getBlock().getType() == Material.POTATO)
            {   
            if (plugin.config.getInt("potatoes") == 0 || plugin.config.getInt("potatoes") - 1 < Math.random()*100.00)
            event.setCancelled(true);
            }
        else if (event.getBlock().getType() == Material.NETHER_WARTS)
            {   
            // Nether wart skips the sunlight check above, so this roll is its only limit.
            if (plugin.config.getInt("nether-wart") == 0 || plugin.config.getInt("nether-wart") - 1 + inkr < Math.random()*100.00)
            event.setCancelled(true);
            }
    }
}
