// Stand-in for the server's console sender: messages go to standard out without colour codes.
package org.bukkit.craftbukkit.v1_12_R1.command;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.bukkit.command.ConsoleCommandSender;

@Getter
public class ColouredConsoleSender implements ConsoleCommandSender {
    private final List<String> messages = new ArrayList<>();
    private final String name = "CONSOLE";
    private final boolean op = true;

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(message.replaceAll("§.", ""));
    }

    public boolean hasPermission(String name) {
        return true;
    }

    /**
     * Ignored here; the real console throws UnsupportedOperationException when its op status is
     * changed.
     */
    public void setOp(boolean value) {
    }
}
