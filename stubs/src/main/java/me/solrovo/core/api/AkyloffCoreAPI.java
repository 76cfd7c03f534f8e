// Stand-in for the maker's core plug-in's API: users that teleport, and the spawn from its config.
package me.solrovo.core.api;

import lombok.AllArgsConstructor;
import lombok.Getter;

import me.solrovo.core.AkyloffCore;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public final class AkyloffCoreAPI {
    @Getter
    private static final UserManager userManager = new UserManager();

    public static Location getSpawn() {
        String spawn = AkyloffCore.getPlugin(AkyloffCore.class).getConfig().getString("spawn");
        if (spawn == null) {
            return null;
        }
        String[] parts = spawn.split(",");
        return new Location(Bukkit.getWorld(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                Double.parseDouble(parts[2].trim()), Double.parseDouble(parts[3].trim()));
    }

    public static class UserManager {

        public User getUser(Player player) {
            return new User(player);
        }
    }

    @AllArgsConstructor
    public static class User {
        private final Player player;

        public void teleport(Location location) {
            player.teleport(location);
        }
    }
}
