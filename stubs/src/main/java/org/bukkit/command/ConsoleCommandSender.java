// Stand-in for the server API's ConsoleCommandSender: only what this project calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
