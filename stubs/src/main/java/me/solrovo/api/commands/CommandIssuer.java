// Stand-in for the maker's API plug-in's CommandIssuer: only what this project calls.
package me.solrovo.api.commands;

import org.bukkit.command.CommandSender;

public interface CommandIssuer {
    void execute(CommandSender sender, String label, String[] args);
}
