// Stand-in for the server API's HandlerList: the type Event.getHandlers() names; dispatch is in the plug-in manager.
package org.bukkit.event;

public class HandlerList {
}
