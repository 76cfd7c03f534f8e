// Stand-in for WorldGuard's plug-in: regions from its config.yml that only members may build in.
package com.sk89q.worldguard.bukkit;

import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {

    public static WorldGuardPlugin inst() {
        return getPlugin(WorldGuardPlugin.class);
    }

    public boolean canBuild(Player player, Block block) {
        List<?> regions = getConfig().getList("regions");
        if (regions == null) {
            return true;
        }
        int[] at = {block.getX(), block.getY(), block.getZ()};
        for (Object entry : regions) {
            Map<?, ?> region = (Map<?, ?>) entry;
            List<?> min = (List<?>) region.get("min");
            List<?> max = (List<?>) region.get("max");
            boolean inside = block.getWorld().getName().equals(region.get("world"));
            for (int i = 0; i < 3; i++) {
                inside &= ((Number) min.get(i)).intValue() <= at[i] && at[i] <= ((Number) max.get(i)).intValue();
            }
            List<?> members = (List<?>) region.get("members");
            // Only names listed under members may build in a region; WorldGuard itself also weighs
            // owners, region flags and the bypass permission.
            if (inside && (members == null || !members.contains(player.getName()))) {
                return false;
            }
        }
        return true;
    }
}
