/*
 * Slows plant growth. On enable it registers the block listener and copies the bundled config.yml
 * into the data folder when none exists. It then adds a default chance for each plant, saves them,
 * and reads an optional Biomes list into a map of per-biome bonuses. The listener reads config,
 * biomy and biomki from this object at event time, so onEnable must fill them before growth events
 * rely on them.
 */
package me.inso.gsLimiter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class gsLimiter extends JavaPlugin{
	private final Logger log = Logger.getLogger("Minecraft");
	private final gsLimiterBlockListener blockListener = new gsLimiterBlockListener(this);
	public FileConfiguration config;
	private File configFile;
	public boolean biomki;
	/**
	 * Maps an upper-case biome name to bonus points; a later entry for the same biome overwrites
	 * an earlier one.
	 */
	public Map<String, Integer> biomy= new HashMap<String,Integer>();
	
    public void onDisable(){
    	log.info("gsLimiter is disabled");
    }
    @SuppressWarnings("unchecked")
    public void onEnable(){
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(blockListener, this);
		configFile = new File(getDataFolder(), "config.yml");
		if(!configFile.exists())
		{
		    configFile.getParentFile().mkdirs();
		    // Copying first means getConfig below loads the shipped file when the data folder had
		    // none.
		    copy(this.getResource("config.yml"), configFile);
		}
		config = this.getConfig();
    	loadConfig();	
    	// Entries are "BIOME:bonus", the bonus is added to the growth chance in that biome
    	if(config.getList("Biomes")!=null){
			List<String> stringbiom = (List<String>) config.getList("Biomes");
			for(String str:stringbiom ){
				String[] parts = str.split(":");  
				// Upper-casing the key lets it match the biome name the listener looks up, so
				// "desert:20" stores DESERT with 20. An entry with no colon, or with a bonus that
				// is not an integer, throws here.
				biomy.put(parts[0].toUpperCase(), Integer.parseInt(parts[1]));
			}
        }
		 // Lets the listener skip the map lookup when no bonuses are set.
		 biomki=(!biomy.isEmpty());
    	log.info("gsLimiter is enabled");
    }

    private void loadConfig() {
    	config.options().header( "gsLimiter is plugin that makes plants grow slower");
		config.addDefault("minimal sunlight level to grow (0-disabled) (0-15)", 12);
		config.addDefault("wheat", 50);
		config.addDefault("sugar-cane", 50);
		config.addDefault("cactus", 50);
		config.addDefault("melon-stem", 50);
		config.addDefault("melon", 50);
		config.addDefault("pumpkin-stem", 50);
		config.addDefault("pumpkin", 50);
    	config.addDefault("tree", 50);
    	config.addDefault("tree-from-bonemeal", 50);
    	config.addDefault("cocoa", 50);
    	config.addDefault("nether-wart", 50);
    	config.addDefault("carrots", 50);
    	config.addDefault("potatoes", 50);
		config.addDefault("mushrooms", 50);
		config.addDefault("huge-mushrooms-from-bonemeal", 50);
		config.addDefault("soup-from-mushroom-cow", true);
		// copyDefaults together with saveConfig writes any key missing from the file back to disk
		// with its default value.
		config.options().copyDefaults(true);
		saveConfig();
    }

    private void copy(InputStream in, File file) {
        try {
            OutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            while((len=in.read(buf))>0){
                out.write(buf,0,len);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
