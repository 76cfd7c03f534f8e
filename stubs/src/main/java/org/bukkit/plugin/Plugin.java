// Stand-in for the server API's Plugin: only what this project and the server call.
package org.bukkit.plugin;

public interface Plugin {
    String getName();

    void onLoad();

    void onEnable();
}
