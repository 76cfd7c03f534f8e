/*
 * Checks the manager's public lookups and the event that carries a flying custom arrow. The first
 * test gives Steve an ender_arrow by console command, so slot 0 holds a tagged stack. It then
 * looks the item up by id in either case, and by type plus stack. The second test builds a
 * ProjectileFlyingEvent directly around a spawned arrow and checks that it keeps the arrow and its
 * cancelled flag.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.api.arrow.ProjectileFlyingEvent;
import me.solrovo.moreitems.items.arrow.CraftCustomArrow;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ApiTest extends PluginTest {

    @Test
    void theManagerFindsItemsByIdAndByTypeAndStack() {
        start();
        final MoreItemsManager manager = MoreItemsAPI.getMoreItemsManager();
        // Steve starts with an empty inventory, so the given stack lands in slot 0.
        server.dispatchCommand(server.getConsoleSender(), "items Steve ender_arrow 1");
        final ItemStack given = player.getInventory().getItem(0);

        assertSame(manager.getItem("ender_arrow"), manager.getItem("ENDER_ARROW"));
        assertSame(manager.getItem("ender_arrow"), manager.getItem(CustomItemType.ARROW, given));
        // The stack's tag alone is not enough; a lookup under the wrong type finds nothing.
        assertNull(manager.getItem(CustomItemType.SWORD, given));
        // A vanilla arrow carries no custom tag, so it is not mistaken for ender_arrow.
        assertNull(manager.getItem(CustomItemType.ARROW, new ItemStack(Material.ARROW)));
        // Null and AIR stacks give null rather than an exception.
        assertNull(manager.getItem(CustomItemType.ARROW, null));
        assertNull(manager.getItem(CustomItemType.ARROW, new ItemStack(Material.AIR)));
    }

    @Test
    void aProjectileFlyingEventCarriesTheArrowAndCanBeCancelled() {
        start();
        final CraftCustomArrow customArrow = (CraftCustomArrow) MoreItemsAPI.getMoreItemsManager().getItem("ender_arrow");

        final ProjectileFlyingEvent event = new ProjectileFlyingEvent(world.spawnEntity(player.getLocation(), EntityType.ARROW), customArrow);
        event.setCancelled(true);

        assertSame(customArrow, event.getCustomArrow());
        assertTrue(event.isCancelled());
    }
}
