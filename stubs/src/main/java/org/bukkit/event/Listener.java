// Stand-in for the server API's Listener: only what this project calls.
package org.bukkit.event;

public interface Listener {
}
