// Stand-in for the server API's EntityType: only what this project, its items.yml and its tests name.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM, ARROW, ZOMBIE, PLAYER
}
