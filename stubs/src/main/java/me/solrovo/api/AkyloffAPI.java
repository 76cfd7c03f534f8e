// Stand-in for the maker's API plug-in's entry point: only what this project calls.
package me.solrovo.api;

import me.solrovo.api.commands.CommandsAPI;
import me.solrovo.api.configuration.ConfigAPI;
import me.solrovo.api.entity.EntityAPI;

public final class AkyloffAPI {
    private static final ConfigAPI CONFIG_API = new ConfigAPI();
    private static final CommandsAPI COMMANDS_API = new CommandsAPI();
    private static final EntityAPI ENTITY_API = new EntityAPI();

    public static ConfigAPI getConfigAPI() {
        return CONFIG_API;
    }

    public static CommandsAPI getCommandsAPI() {
        return COMMANDS_API;
    }

    public static EntityAPI getEntityAPI() {
        return ENTITY_API;
    }
}
