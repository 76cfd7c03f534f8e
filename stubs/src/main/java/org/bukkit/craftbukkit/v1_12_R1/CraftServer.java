// Stand-in for the server: worlds, players, plug-ins, commands, scheduler; ticks only when told.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_12_R1.command.ColouredConsoleSender;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_12_R1.scheduler.CraftScheduler;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;

@Getter
public final class CraftServer implements Server {
    @Getter(AccessLevel.NONE)
    private final Map<String, World> worlds = new HashMap<>();
    private final List<Player> onlinePlayers = new ArrayList<>();
    private final SimplePluginManager pluginManager = new SimplePluginManager();
    private final CraftScheduler scheduler = new CraftScheduler();
    private final SimpleCommandMap commandMap = new SimpleCommandMap();
    private final ColouredConsoleSender consoleSender = new ColouredConsoleSender();

    public static CraftServer start(File folder) {
        CraftServer server = new CraftServer();
        Bukkit.setServer(server);
        Plugin[] plugins = server.pluginManager.loadPlugins(new File(folder, "plugins"));
        for (Plugin plugin : plugins) {
            plugin.onLoad();
        }
        for (Plugin plugin : plugins) {
            plugin.onEnable();
        }
        return server;
    }

    /**
     * The real server runs the scheduler from its own tick loop; here tasks run only when this is
     * called.
     */
    public void tick() {
        scheduler.tick();
    }

    public CraftWorld addWorld(String name) {
        CraftWorld world = new CraftWorld(name);
        worlds.put(name.toLowerCase(), world);
        return world;
    }

    public CraftPlayer join(String name, Location location) {
        CraftPlayer player = new CraftPlayer(name, location);
        ((CraftWorld) location.getWorld()).addEntity(player);
        onlinePlayers.add(player);
        return player;
    }

    public Player getPlayerExact(String name) {
        for (Player player : onlinePlayers) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public World getWorld(String name) {
        return worlds.get(name.toLowerCase());
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        return commandMap.dispatch(sender, commandLine.startsWith("/") ? commandLine.substring(1) : commandLine);
    }
}
