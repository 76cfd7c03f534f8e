package me.solrovo.moreitems.items.feather.listener;

import java.util.ArrayList;
import java.util.List;

import me.solrovo.core.api.AkyloffCoreAPI;
import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.items.feather.CraftCustomFeather;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * This class is used to handle custom feather
 * events. (Interacting and damage events)
 */
public class FeatherListener implements Listener {
    /** List of players who recently used a feather and are protected from fall damage */
    private final List<String> players = new ArrayList<>();
    /** Manager of the custom items */
    private final MoreItemsManager MANAGER = MoreItemsAPI.getMoreItemsManager();

    /** Constructor without param to
     * register events in listeners
     */
    public FeatherListener() {
        Bukkit.getPluginManager().registerEvents(this, AkyloffMoreItems.getPlugin());
    }

    /**
     * Launches the player, or sends them to spawn, then grants ten seconds of fall protection and
     * takes one feather.
     */
    @EventHandler
    public void onItemUse(final PlayerInteractEvent event) {
        final Player player = event.getPlayer();

        // Checked: is action a right click?
        if (!event.getAction().name().contains("RIGHT_CLICK")) {
            return;
        }
        // Get itemStack from event
        final ItemStack itemStack = event.getItem();

        // Checked: is the feather item custom or no?
        // If the item is custom then a MoreItems customItem instance will be got
        final CraftCustomFeather customItem = (CraftCustomFeather) this.MANAGER.getItem(CustomItemType.FEATHER, itemStack);

        if (customItem == null) {
            return;
        }
        // Feather data has the form "multiplier | y"

        // Y-axis value from the feather data
        final double y = Double.parseDouble(customItem.getFeatherData().split(" \\| ")[1]);
        // Multiplier value from the feather data
        final double multiplier = Double.parseDouble(customItem.getFeatherData().split(" \\| ")[0]);

        // Both values -1 mean teleport to spawn
        if (multiplier == -1 && y == -1) {
            // The spawn case also starts the protection timer and uses up a feather, the same as a
            // launch.
            AkyloffCoreAPI.getUserManager().getUser(player).teleport(AkyloffCoreAPI.getSpawn());
        }
        else {
            // Otherwise push the player forward and up
            player.setVelocity(player.getLocation().getDirection().setY(0).normalize().multiply(multiplier).setY(y));
        }
        // Protection starts before the fall, so the landing after the launch is covered.
        this.runNoDamageTask(player);
        this.setItem(player, event.getHand(), itemStack);
    }

    @EventHandler
    public void onPlayerDamage(final EntityDamageEvent event) {
        // Only players are handled
        if (event.getEntityType() != EntityType.PLAYER) {
            return;
        }
        // Protection from fall damage for player which have been already used feather
        if (this.players.contains(event.getEntity().getName()) && (event.getCause() == EntityDamageEvent.DamageCause.FALL)) {
            event.setCancelled(true);
        }
    }

    /**
     * @param player - A player whose inventory is updated
     * @param equipmentSlot - An equipment slot from which item was taken to decrease it
     * @param itemStack - An {@link ItemStack} this is used for decreasing this item and setting it back
     */
    private void setItem(final Player player,
                         final EquipmentSlot equipmentSlot, final ItemStack itemStack) {

        itemStack.setAmount(itemStack.getAmount() - 1);
        player.getInventory().setItem(equipmentSlot, itemStack);
    }

    /**
     * @param player - A player who used the feather
     * This method adds the player to the players list
     * and removes them after 10 seconds.
     */
    private void runNoDamageTask(final Player player) {
        // The list holds duplicates: using a feather again within ten seconds adds a second entry,
        // and each task removes one, so protection lasts until the last task runs.
        this.players.add(player.getName());
        // 10 * 20L is 200 ticks, ten seconds at 20 ticks per second.
        Bukkit.getScheduler().runTaskLater(AkyloffMoreItems.getPlugin(), () -> this.players.remove(player.getName()), 10 * 20L);
    }
}
