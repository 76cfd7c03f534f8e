// Stand-in for the maker's API plug-in's EntityAPI: only what this project calls.
package me.solrovo.api.entity;

import me.solrovo.api.entity.stand.CustomStand;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class EntityAPI {

    public CustomStand createStand(Plugin plugin, Location location) {
        return new CustomStand(location);
    }
}
