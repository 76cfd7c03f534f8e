// Stand-in for the maker's API plug-in's CommandSource: a server command handing on to its issuer.
package me.solrovo.api.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class CommandSource extends Command {
    private final CommandIssuer issuer;

    CommandSource(String name, CommandIssuer issuer) {
        super(name);
        this.issuer = issuer;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        issuer.execute(sender, label, args);
        return true;
    }
}
