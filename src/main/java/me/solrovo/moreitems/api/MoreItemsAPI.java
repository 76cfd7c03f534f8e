/*
 * Holds one manager created when the class initialises, so the command and the listeners that
 * fetch it share a single item registry.
 */
package me.solrovo.moreitems.api;

import me.solrovo.moreitems.manager.MoreItemsManager;

public final class MoreItemsAPI {
    private static final MoreItemsManager MORE_ITEMS_MANAGER = new MoreItemsManager();

    public static MoreItemsManager getMoreItemsManager() {
        return MORE_ITEMS_MANAGER;
    }

    private MoreItemsAPI() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
