/*
 * Stops players from placing DEFAULT-type custom items as blocks. The constructor registers the
 * listener with the plugin instance. Each BlockPlaceEvent looks up the held item in the shared
 * manager and cancels the placement when the item matches.
 */
package me.solrovo.moreitems.items;

import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class CustomItemListener implements Listener {
    private final MoreItemsManager MANAGER = MoreItemsAPI.getMoreItemsManager();

    public CustomItemListener() {
        Bukkit.getPluginManager().registerEvents(this, AkyloffMoreItems.getPlugin());
    }

    /**
     * HIGHEST runs after lower-priority handlers, so this cancellation overrides their decisions.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onItemPlace(final BlockPlaceEvent event) {
        final CustomItem customItem = MANAGER.getItem(CustomItemType.DEFAULT, event.getItemInHand());

        if (customItem == null) {
            return;
        }

        event.setCancelled(true);
    }
}
