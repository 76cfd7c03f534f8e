// Stand-in for the maker's API plug-in's Lang: messages from its own lang.yml.
package me.solrovo.api.utils.messaging;

import java.util.Map;

import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public final class Lang {
    private static final Map<?, ?> MESSAGES = (Map<?, ?>) new Yaml().load(Lang.class.getResourceAsStream("/me/solrovo/api/lang.yml"));

    public static void sendMessage(CommandSender sender, String key, String... args) {
        Object text = MESSAGES.get(key);
        String message = text == null ? key : text.toString();
        for (int i = 0; i < args.length; i++) {
            message = message.replace("{" + i + "}", args[i]);
        }
        sender.sendMessage(message);
    }
}
