package me.solrovo.moreitems.items.enderchest.listener;

import me.solrovo.api.utils.messaging.Lang;
import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.items.enderchest.CraftCustomChest;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * This class is used to handle custom ender-chest
 * listener events. (Interacting and placing events)
 */
public class EnderChestListener implements Listener {

    /** Manager of the custom items */
    private final MoreItemsManager MANAGER = MoreItemsAPI.getMoreItemsManager();

    /** Constructor without param to
     * register events in listeners
     */
    public EnderChestListener() {
        // The listener registers itself, so constructing it once is enough to receive events;
        // constructing it twice registers both instances.
        Bukkit.getPluginManager().registerEvents(this, AkyloffMoreItems.getPlugin());
    }

    /**
     * This method is used to handle ender chest interacting event.
     * If a custom item was used, one item is taken and the player opens the ender chest inventory.
     *
     * @param event - {@link PlayerInteractEvent} given.
     */
    @EventHandler
    public void onItemUse(final PlayerInteractEvent event) {
        // Handles only right clicks with a registered ender-chest item; creative players need
        // control.bypass, otherwise they get a message and nothing is used.
        final Player player = event.getPlayer();

        // Checked: is action a right click?
        if (!event.getAction().name().contains("RIGHT_CLICK")) {
            return;
        }
        // Get item-stack from event
        final ItemStack itemStack = event.getItem();

        // Checked: is the ender-chest item custom or no?
        // If the item is custom then a MoreItems customItem instance will get back
        final CraftCustomChest customItem = (CraftCustomChest) this.MANAGER.getItem(CustomItemType.ENDERCHEST, itemStack);

        if (customItem == null) {
            return;
        }
        // The creative check comes before setItem, so a refused use keeps the item and opens
        // nothing.
        if (player.getGameMode() == GameMode.CREATIVE && !player.hasPermission("control.bypass")) {
            Lang.sendMessage(player, "CONTROL_MESSAGE");
            return;
        }
        // Take one item and open the ender chest
        this.setItem(player, event.getHand(), itemStack);
        player.openInventory(player.getEnderChest());
    }

    /**
     * HIGHEST runs after the lower priorities, so this cancellation is decided after their
     * handlers and only MONITOR listeners see the event later.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onItemPlace(final BlockPlaceEvent event) {
        // Custom ender chests cannot be placed
        final CustomItem customItem = this.MANAGER.getItem(CustomItemType.ENDERCHEST, event.getItemInHand());

        if (customItem == null) {
            return;
        }
        // Cancelling event
        event.setCancelled(true);
    }

    /**
     * @param player - A player whose inventory is updated
     * @param equipmentSlot - An equipment slot from which item was taken to decrease it
     * @param itemStack - An {@link ItemStack} this is used for decreasing this item and setting it back
     */
    private void setItem(final Player player, final EquipmentSlot equipmentSlot, final ItemStack itemStack) {
        // Writing the reduced stack back into the slot the event came from keeps the inventory in
        // step with the changed amount.
        itemStack.setAmount(itemStack.getAmount() - 1);
        player.getInventory().setItem(equipmentSlot, itemStack);
    }
}
