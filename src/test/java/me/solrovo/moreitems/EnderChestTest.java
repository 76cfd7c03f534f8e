/*
 * Checks the ender_chest item on right-click through PlayerInteractEvent. A right-click takes one
 * item from the held stack and opens the player's own ender chest. In creative mode, only an op is
 * let through; anyone else gets a message, and nothing is used or opened. A left-click does
 * nothing.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import org.bukkit.GameMode;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class EnderChestTest extends PluginTest {

    @Test
    void aRightClickTakesOneAndOpensTheEnderChest() {
        start();
        final ItemStack chests = item("ender_chest");
        // With two in the stack, taking one leaves one, which can be told apart from removing the
        // whole stack.
        chests.setAmount(2);

        // rightClick returns the held stack itself, so this amount is what the listener left
        // behind.
        assertEquals(1, rightClick(chests).getAmount());
        assertSame(player.getEnderChest(), player.getOpenInventory().getTopInventory());
    }

    @Test
    void inCreativeOnlyABypassOpensIt() {
        start();
        player.setGameMode(GameMode.CREATIVE);

        // The refused use leaves the single item untouched.
        assertEquals(1, rightClick(item("ender_chest")).getAmount());
        assertEquals(Collections.singletonList("You may not use this in creative mode."), player.getMessages());
        assertNotSame(player.getEnderChest(), player.getOpenInventory().getTopInventory());

        // Making Steve op serves as the creative bypass here.
        player.setOp(true);
        rightClick(item("ender_chest"));
        assertSame(player.getEnderChest(), player.getOpenInventory().getTopInventory());
    }

    @Test
    void aLeftClickDoesNothing() {
        start();
        final ItemStack chest = item("ender_chest");

        // The stack is passed in the event without being put in the hand.
        call(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, chest, EquipmentSlot.HAND));

        assertEquals(1, chest.getAmount());
        assertNotSame(player.getEnderChest(), player.getOpenInventory().getTopInventory());
    }
}
