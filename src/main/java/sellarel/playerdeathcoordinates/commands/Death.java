/*
 * Replies to a command with the sender's last recorded death position, read from data.yml in the
 * plugin data folder under the sender's name, or says they have not died.
 */
package sellarel.playerdeathcoordinates.commands;

import sellarel.playerdeathcoordinates.PlayerDeathCoordinates;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class Death implements CommandExecutor {

    private final PlayerDeathCoordinates plugin;

    public Death(PlayerDeathCoordinates plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        File file = new File(this.plugin.getDataFolder(), "data.yml");
        // The file is reloaded on each call, so positions saved by the death listener appear at
        // once; a name with no entry gives null.
        String coordinates = YamlConfiguration.loadConfiguration(file).getString(sender.getName());
        sender.sendMessage(coordinates == null ? "You have not died yet." : "You last died at " + coordinates);
        return true;
    }
}
