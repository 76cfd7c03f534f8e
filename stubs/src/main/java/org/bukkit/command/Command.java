// Stand-in for the server API's Command: only what this project calls.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
public abstract class Command {
    private final String name;
    private List<String> aliases = new ArrayList<>();
    @Setter
    private String permission;

    protected Command(String name) {
        this.name = name;
    }

    public abstract boolean execute(CommandSender sender, String label, String[] args);

    public Command setAliases(List<String> aliases) {
        this.aliases = new ArrayList<>(aliases);
        return this;
    }

    public boolean testPermission(CommandSender target) {
        if (permission == null || target.hasPermission(permission)) return true;
        // Fixed text, where Bukkit's Command sends its set permission message or a default one.
        target.sendMessage("§cYou may not use this command.");
        return false;
    }
}
