// Stand-in for the maker's API plug-in's entry point: only what this project calls.
package me.solrovo.api;

import lombok.Getter;

import me.solrovo.api.commands.CommandsAPI;
import me.solrovo.api.configuration.ConfigAPI;
import me.solrovo.api.entity.EntityAPI;

public final class AkyloffAPI {
    @Getter
    private static final ConfigAPI configAPI = new ConfigAPI();
    @Getter
    private static final CommandsAPI commandsAPI = new CommandsAPI();
    @Getter
    private static final EntityAPI entityAPI = new EntityAPI();
}
