/*
 * Checks that plain items, ender chests and runes cannot be placed as blocks, using
 * BlockPlaceEvent with the item passed in. Vanilla blocks and furnace items can still be placed.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Material;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class PlacingTest extends PluginTest {

    @Test
    void plainItemsEnderChestsAndRunesCannotBePlaced() {
        start();

        for (String id : new String[] {"zombie_egg", "ender_chest", "speed_rune"}) {
            assertTrue(place(item(id)).isCancelled(), id);
        }
        // A stack without a custom tag is never refused.
        assertFalse(place(new ItemStack(Material.STONE)).isCancelled());
        // Only plain items are refused by the plain item's rule: a furnace item is placed.
        assertFalse(place(item("fast_furnace")).isCancelled());
    }

    private BlockPlaceEvent place(ItemStack itemStack) {
        return call(new BlockPlaceEvent(world.getBlockAt(0, 64, 0), itemStack, player));
    }
}
