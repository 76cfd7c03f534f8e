// Stand-in for the server API's Event: only what this project calls.
package org.bukkit.event;

public abstract class Event {

    /**
     * Returns null here; in Bukkit this method is abstract.
     */
    public HandlerList getHandlers() {
        return null;
    }
}
