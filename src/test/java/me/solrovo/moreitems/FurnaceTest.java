/*
 * Checks furnaces whose block name matches a furnace entry's title. Such a furnace scales the burn
 * time and the smelt result, and sets the total cook time one tick later. The modifiers come from
 * the entry's settings, with fast_furnace's 2, 2, 2 as the default. Negative values slow the
 * furnace, up to a cap. A dropped furnace item that was renamed or otherwise changed is reset to
 * the registered stack, keeping its amount.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.craftbukkit.v1_12_R1.block.CraftFurnace;
import org.bukkit.entity.Item;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class FurnaceTest extends PluginTest {

    @Test
    void aNamedFurnaceMultipliesBurnTimeAndResultsAndSetsTheCookTime() {
        start();
        // "Fast furnace" is fast_furnace's title, whose burntime, cooktime and result are all 2.
        final Block block = furnace(0, "Fast furnace");

        // Burn time 1600 times 2 gives 3200.
        assertEquals(3200, call(new FurnaceBurnEvent(block, new ItemStack(Material.COAL), 1600)).getBurnTime());
        final FurnaceSmeltEvent smelt = call(new FurnaceSmeltEvent(block, new ItemStack(Material.IRON_ORE), new ItemStack(Material.IRON_INGOT)));
        // Result amount 1 times 2 gives 2.
        assertEquals(2, smelt.getResult().getAmount());
        // The cook time is only checked after a tick, where the test expects it to be set.
        tick(1);
        // The default total of 200 divided by 2 gives 100.
        assertEquals(100, cookTimeTotal(block));

        // An unnamed furnace is left at vanilla values: burn time 1600, cook time 200.
        final Block plain = furnace(2, null);
        assertEquals(1600, call(new FurnaceBurnEvent(plain, new ItemStack(Material.COAL), 1600)).getBurnTime());
        tick(1);
        assertEquals(200, cookTimeTotal(plain));
        // A furnace named like an item of another type is a plain furnace.
        assertEquals(1600, call(new FurnaceBurnEvent(furnace(4, "Throwing axe"), new ItemStack(Material.COAL), 1600)).getBurnTime());
    }

    @Test
    void negativeModifiersSlowTheFurnaceUpToTheCap() throws Exception {
        start("items:\n"
                + "  - {id: slow, type: furnace, material: furnace, title: Slow furnace, settings: '0:-2:0'}\n"
                + "  - {id: capped, type: furnace, material: furnace, title: Capped furnace, settings: '0:-400:0'}\n");
        final Block slow = furnace(0, "Slow furnace"), capped = furnace(2, "Capped furnace");

        // The slow furnace gets only an inventory click, and its cook time still changes on the
        // next tick, so a click is enough to apply the modifier.
        call(new InventoryClickEvent(((Furnace) slow.getState()).getInventory()));
        call(new FurnaceBurnEvent(capped, new ItemStack(Material.COAL), 1600));
        tick(1);

        // With -2 the cook time is 200 times 2, which gives 400.
        assertEquals(400, cookTimeTotal(slow));
        // With -400 the cook time would be 80000; it is held at 32767, the largest short value.
        assertEquals(32767, cookTimeTotal(capped));
    }

    @Test
    void aSpawnedFurnaceItemIsResetToTheRegisteredOne() {
        start();
        final ItemStack changed = item("fast_furnace");
        final ItemMeta meta = changed.getItemMeta();
        meta.setDisplayName("Renamed");
        changed.setItemMeta(meta);
        changed.setAmount(5);

        // Dropping the item into the world is what triggers the reset.
        final Item dropped = world.dropItem(player.getLocation(), changed);

        assertEquals("Fast furnace", dropped.getItemStack().getItemMeta().getDisplayName());
        // The reset keeps the dropped amount of 5 and restores only the registered name.
        assertEquals(5, dropped.getItemStack().getAmount());
    }

    private Block furnace(int x, String name) {
        final Block block = world.getBlockAt(x, 64, 0);
        block.setType(Material.FURNACE);
        final Furnace furnace = (Furnace) block.getState();
        // A null name leaves the furnace unnamed, which makes it the plain furnace.
        furnace.setCustomName(name);
        furnace.update();
        // The smelting slot is filled after update so the furnace has ore to work on. The item
        // name then decides whether the furnace counts as custom.
        furnace.getInventory().setSmelting(new ItemStack(Material.IRON_ORE));
        return block;
    }

    private static int cookTimeTotal(Block block) {
        // Reads the server's tile entity directly, because the tests need the total cook time.
        return ((CraftFurnace) block.getState()).getTileEntity().cookTimeTotal;
    }
}
