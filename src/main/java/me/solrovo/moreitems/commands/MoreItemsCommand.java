/*
 * Registers the moreitems command, which gives a player a configured item. It checks three
 * arguments in order: an online player's exact name, an item id known to the shared manager, and
 * an amount from 1 to 64. At the first failure it replies with a language key and stops. On
 * success it copies the stored stack, sets the amount, and either adds it to the inventory or
 * drops it at the player's feet.
 */
package me.solrovo.moreitems.commands;

import me.solrovo.api.AkyloffAPI;
import me.solrovo.api.commands.CommandIssuer;
import me.solrovo.api.commands.CommandSource;
import me.solrovo.api.utils.StringUtil;
import me.solrovo.api.utils.messaging.Lang;
import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class MoreItemsCommand implements CommandIssuer {
    private final MoreItemsManager MANAGER = MoreItemsAPI.getMoreItemsManager();

    public MoreItemsCommand(AkyloffMoreItems javaPlugin) {
        final CommandSource command = AkyloffAPI.getCommandsAPI().register(javaPlugin, "moreitems", this, "items");
        command.setPermission("moreitems.*");
    }

    @Override
    public void execute(CommandSender commandSender, String label, String[] args) {
        // Any argument count other than three, including none, only gets the usage message.
        if (args.length != 3) {
            Lang.sendMessage(commandSender, "COMMAND_ITEMS_USE");
            return;
        }

        final Player player = Bukkit.getPlayerExact(args[0]);

        if (player == null || !player.isOnline()) {
            Lang.sendMessage(commandSender, "COMMAND_ITEMS_TARGET_NULL", args[0]);
            return;
        }

        final CustomItem customItem = MANAGER.getItem(args[1]);

        if (customItem == null) {
            Lang.sendMessage(commandSender, "COMMAND_ITEMS_ITEM_NULL", args[1]);
            return;
        }

        // The checks short-circuit, so parseInt runs only after isInteger has accepted the text.
        // For example, "0" and "65" are rejected and "64" is accepted.
        if (!StringUtil.isInteger(args[2]) || Integer.parseInt(args[2]) < 1 || Integer.parseInt(args[2]) > 64) {
            Lang.sendMessage(commandSender, "COMMAND_ITEMS_AMOUNT_ERROR");
            return;
        }

        // The clone keeps setAmount from changing the registry's stored stack, which every later
        // give reuses.
        final ItemStack itemStack = customItem.getItem().clone();
        itemStack.setAmount(Integer.parseInt(args[2]));

        // firstEmpty is -1 only when no slot is empty. A full inventory could still have room in a
        // partial stack, but here the whole stack is dropped instead.
        if (player.getInventory().firstEmpty() == -1) {
            player.getWorld().dropItem(player.getLocation(), itemStack);
        } else {
            player.getInventory().addItem(itemStack);
        }

        Lang.sendMessage(commandSender, "COMMAND_ITEMS_SUCCESS", args[1], args[2]);
    }
}
