/*
 * Stores where each player dies in data.yml, keyed by player name, as block coordinates joined by
 * spaces, the string the death command later shows.
 */
package sellarel.playerdeathcoordinates.listeners;

import sellarel.playerdeathcoordinates.PlayerDeathCoordinates;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {

    private final PlayerDeathCoordinates plugin;

    public PlayerDeathListener(PlayerDeathCoordinates plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        File file = new File(this.plugin.getDataFolder(), "data.yml");
        // Loading the existing file first keeps other players' entries on save, while a player's
        // new death replaces their earlier one.
        FileConfiguration data = YamlConfiguration.loadConfiguration(file);
        Location location = event.getEntity().getLocation();
        // Block coordinates are floored, so a death at 10.7, 64.0, -3.2 is stored as "10 64 -4".
        data.set(event.getEntity().getName(), location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ());
        try {
            data.save(file);
        } catch (IOException e) {
            // The event handler cannot declare IOException, so a failed save is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }
}
