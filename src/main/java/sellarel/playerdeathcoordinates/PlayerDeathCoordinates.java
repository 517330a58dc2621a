/*
 * Sets up the plugin on enable by registering a player-death listener and the death command
 * handler, both given this plugin instance, then loads data.yml from the data folder, attaches the
 * jar's bundled copy as defaults when present, and saves it back to disk.
 */
package sellarel.playerdeathcoordinates;

import sellarel.playerdeathcoordinates.commands.Death;
import sellarel.playerdeathcoordinates.listeners.PlayerDeathListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class PlayerDeathCoordinates extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        System.out.println("[PlayerDeathCoordinates] enabled");

        this.getServer().getPluginManager().registerEvents(new PlayerDeathListener(this), this);
        // The death command must be declared in the plugin's descriptor, since getCommand looks it
        // up there.
        this.getCommand("death").setExecutor(new Death(this));

        // data.yml
        File file = new File(this.getDataFolder(), "data.yml");
        // A missing file loads as an empty configuration.
        FileConfiguration data = YamlConfiguration.loadConfiguration(file);
        InputStream defaultStream = this.getResource("data.yml");
        // getResource returns null when no data.yml is packaged in the jar.
        if (defaultStream != null) {
            YamlConfiguration defaultConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(defaultStream));
            data.setDefaults(defaultConfig);
        }
        try {
            // The IOException is rethrown unchecked, so a failed save aborts enabling.
            data.save(this.getDataFolder() + "/data.yml");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onDisable() {

    }
}
