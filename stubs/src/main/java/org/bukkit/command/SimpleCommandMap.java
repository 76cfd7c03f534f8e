// Stand-in for the server API's SimpleCommandMap: commands by lower-cased name and alias.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SimpleCommandMap implements CommandMap {
    private final Map<String, Command> commands = new HashMap<>();

    /**
     * The fallback prefix is ignored here, so no "prefix:name" label is registered, unlike
     * Bukkit's map.
     */
    public boolean register(String fallbackPrefix, Command command) {
        for (String alias : command.getAliases()) {
            commands.putIfAbsent(alias.toLowerCase(), command);
        }
        return commands.putIfAbsent(command.getName().toLowerCase(), command) == null;
    }

    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        Command command = commands.get(parts[0].toLowerCase());
        if (command == null) return false;
        if (command.testPermission(sender)) command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        return true;
    }
}
