// Stand-in for the maker's API plug-in's CommandsAPI: registers a command with the server.
package me.solrovo.api.commands;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandsAPI {

    public CommandSource register(JavaPlugin plugin, String name, CommandIssuer issuer, String... aliases) {
        CommandSource command = new CommandSource(name, issuer);
        command.setAliases(Arrays.asList(aliases));
        ((CraftServer) Bukkit.getServer()).getCommandMap().register(plugin.getName(), command);
        return command;
    }
}
