/*
 * Lists the four effect kinds a custom pickaxe can carry.
 */
package me.solrovo.moreitems.api.pickaxe;

public enum CustomPickaxeEffect {
    MELT,
    RADIUS,
    REGION,
    SPAWNER
}
