/*
 * Checks the give command through dispatchCommand, from the console and from the player. The tests
 * cover a successful give and its confirmation, each argument error with its message, the
 * permission refusal, and the drop at the feet when the inventory is full. firstEmpty() == 0 is
 * used throughout as the sign that nothing was given.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CommandTest extends PluginTest {

    @Test
    void theCommandGivesTheTargetACopyWithThatAmount() {
        start();

        // The command line may start with a slash, and dispatchCommand still returns true.
        assertTrue(server.dispatchCommand(server.getConsoleSender(), "/items Steve ender_arrow 2"));

        final ItemStack given = player.getInventory().getItem(0);
        assertEquals(2, given.getAmount());
        assertNotNull(MoreItemsAPI.getMoreItemsManager().getItem(CustomItemType.ARROW, given));
        // The registered stack keeps amount 1, so the amount was set on a copy.
        assertEquals(1, item("ender_arrow").getAmount());
        assertEquals("Gave item ender_arrow x2.", last(server.getConsoleSender().getMessages()));
    }

    @Test
    void eachWrongArgumentGetsItsMessageAndGivesNothing() {
        start();
        // As op, Steve passes the permission check, so each line below fails only on its
        // arguments.
        player.setOp(true);

        // In order: the moreitems alias with only two arguments, an offline player, an unknown id,
        // then the amounts 0, 65 and "two". All three amounts get the same 1 to 64 message.
        for (String line : Arrays.asList("moreitems Steve ender_arrow", "items Alex ender_arrow 1", "items Steve nothing 1",
                "items Steve ender_arrow 0", "items Steve ender_arrow 65", "items Steve ender_arrow two")) {
            server.dispatchCommand(player, line);
        }

        assertEquals(Arrays.asList("Usage: /items <player> <item id> <amount>", "Player Alex is not online.", "Item nothing not found.",
                "The amount must be from 1 to 64.", "The amount must be from 1 to 64.", "The amount must be from 1 to 64."), player.getMessages());
        // None of the failed lines gave anything.
        assertEquals(0, player.getInventory().firstEmpty());
    }

    @Test
    void aPlayerWithoutThePermissionIsRefused() {
        start();

        // Not op here, so the permission check refuses the command.
        server.dispatchCommand(player, "items Steve ender_arrow 1");

        assertEquals(0, player.getInventory().firstEmpty());
        // The refusal sends exactly one message.
        assertEquals(1, player.getMessages().size());
    }

    @Test
    void withAFullInventoryTheItemsAreDroppedAtTheFeet() {
        start();
        // Slots 0 to 35 are the storage and hotbar, so after this loop there is no free slot.
        for (int slot = 0; slot < 36; slot++) player.getInventory().setItem(slot, new ItemStack(Material.STONE));

        server.dispatchCommand(server.getConsoleSender(), "items Steve ender_arrow 3");

        final Item dropped = (Item) world.getEntities().stream().filter(entity -> entity instanceof Item).findFirst().get();
        assertEquals(3, dropped.getItemStack().getAmount());
        // The drop is compared with the player's position only on Z.
        assertEquals(player.getLocation().getZ(), dropped.getLocation().getZ());
    }

    private static String last(List<String> messages) {
        return messages.get(messages.size() - 1);
    }
}
