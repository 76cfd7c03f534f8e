// Stand-in for the server's start class: runs the server in ./run and dispatches console lines.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

public class Main {

    public static void main(String[] args) throws IOException {
        CraftServer server = CraftServer.start(new File("run"));
        World world = server.addWorld("world");
        // Each argument joins as a player in the new world; the real start class reads its
        // arguments as options instead.
        for (String name : args) {
            server.join(name, new Location(world, 0.5, 64, 0.5));
        }
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            if (!line.trim().isEmpty() && !server.dispatchCommand(server.getConsoleSender(), line.trim())) {
                System.out.println("Unknown command");
            }
        }
    }
}
