/*
 * Stores the running plugin instance in a static field during onLoad and has the shared config API
 * load items.yml. During onEnable it registers the command, loads the items and prints a console
 * line with the plugin's name. getConfig is redirected to items.yml, so any call to getConfig
 * reads item definitions rather than config.yml.
 */
package me.solrovo.moreitems;

import me.solrovo.api.AkyloffAPI;
import me.solrovo.api.configuration.ConfigAPI;
import me.solrovo.moreitems.commands.MoreItemsCommand;
import me.solrovo.moreitems.loader.MoreItemsLoader;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class AkyloffMoreItems extends JavaPlugin {
    /**
     * Null until onLoad runs, so static callers of getPlugin must come after loading.
     */
    private static AkyloffMoreItems plugin;

    @Override
    public void onLoad() {
        final ConfigAPI configAPI = AkyloffAPI.getConfigAPI();

        plugin = this;
        configAPI.loadConfig(this, "items.yml");
    }

    @Override
    public void onEnable() {
        new MoreItemsCommand(this);

        MoreItemsLoader.loadItems(this);

        final CommandSender commandSender = Bukkit.getConsoleSender();
        final String name = JavaPlugin.getProvidingPlugin(this.getClass()).getName();

        commandSender.sendMessage("§r[" + name + "] §rСлито §eлучшим майнкрафт форумом §7- §ahttps://hightleak.xyz/§r");
    }

    @Override
    public FileConfiguration getConfig() {
        return AkyloffAPI.getConfigAPI().getConfig(this, "items.yml");
    }

    public static AkyloffMoreItems getPlugin() {
        return plugin;
    }
}
