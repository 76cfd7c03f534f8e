/*
 * Lists the kinds of custom item and finds one by name regardless of case, returning the first
 * constant whose name matches.
 */
package me.solrovo.moreitems.api;

import java.util.Arrays;

/**
 * The kinds of custom item. The loader reads an entry's type by name, ignoring case.
 */
public enum CustomItemType {
    DEFAULT,
    ARROW,
    ENDERCHEST,
    FURNACE,
    FEATHER,
    THROWING_ITEM,
    PICKAXE,
    RUNE,
    SWORD;

    /**
     * Returns null when no type has that name.
     */
    public static CustomItemType getByName(final String name) {
        // A null name matches no constant, since equalsIgnoreCase(null) is false, so it also gives
        // null.
        return Arrays.stream(values()).filter(type -> type.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
