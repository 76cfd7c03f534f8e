// Stand-in for the server API's ItemFlag: only the flags this project's items.yml names.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS, HIDE_ATTRIBUTES
}
