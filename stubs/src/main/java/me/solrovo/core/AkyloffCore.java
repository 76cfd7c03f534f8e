// Stand-in for the maker's core plug-in: its config.yml holds disallowed_worlds and spawn.
package me.solrovo.core;

import org.bukkit.plugin.java.JavaPlugin;

public class AkyloffCore extends JavaPlugin {
}
