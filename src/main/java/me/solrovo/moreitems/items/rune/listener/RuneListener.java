/*
 * Keeps each online player's potion effects in step with the rune held in the off hand, through a
 * task that runs every tick. Effects with more than 4000000 ticks left are treated as
 * rune-granted, and invisibility is always spared. Those effects are stripped when no rune is
 * held, when a different rune takes over, and when the player quits. A per-player record of the
 * last rune applied decides between re-adding the same effects and a full swap. Placing a rune as
 * a block is cancelled.
 */
package me.solrovo.moreitems.items.rune.listener;

import java.util.HashMap;
import java.util.Map;

import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.items.rune.CraftCustomRune;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class RuneListener implements Listener {

    private final MoreItemsManager MANAGER = MoreItemsAPI.getMoreItemsManager();
    /**
     * Registration and the timer both start here, so creating one instance is all the wiring
     * needed.
     */
    public RuneListener() {

        Bukkit.getPluginManager().registerEvents(this, AkyloffMoreItems.getPlugin());
        runEffectsTask();
    }
    public void runEffectsTask() {

        new BukkitRunnable() {
            // Last rune applied, keyed by player name. Entries are only added or overwritten, so a
            // player who stops holding a rune keeps their old entry.
            private final Map<String, CustomItem> ITEMS = new HashMap<>();
            public void run() {

                for (final Player player : Bukkit.getOnlinePlayers()) {
                    final CraftCustomRune customItem = (CraftCustomRune) MANAGER.getItem(CustomItemType.RUNE, player.getInventory().getItemInOffHand());
                        if (customItem == null) {
                            player.getActivePotionEffects().forEach(potionEffect -> {
                                // 4000000 ticks is about 55 hours. Rune effects start at
                                // Integer.MAX_VALUE, so they stay above this threshold while the
                                // rune is held.
                                if (potionEffect.getDuration() > 4000000) {
                                    if (potionEffect.getType() == PotionEffectType.INVISIBILITY) return;
                                        player.removePotionEffect(potionEffect.getType());
                                } });
                        }
                        else if (ITEMS.get(player.getName()) == customItem) {
                            // It is the same rune instance as last time, so the effects are
                            // re-added with nothing removed.
                            player.addPotionEffects(customItem.getEffects()); }
                        else {
                            player.getActivePotionEffects().forEach(potionEffect -> {
                                // Only long effects not found in the new rune's list are removed.
                                // The new list is then added and recorded as the player's current
                                // rune.
                                if (!customItem.getEffects().contains(potionEffect) && potionEffect.getDuration() > 4000000) {
                                    if (potionEffect.getType() == PotionEffectType.INVISIBILITY) return;
                                        player.removePotionEffect(potionEffect.getType());
                                } });
                                    player.addPotionEffects(customItem.getEffects());
                                        ITEMS.put(player.getName(), customItem);
                        }
                    }
            }
        }.runTaskTimer(AkyloffMoreItems.getPlugin(), 1L, 1L);
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onItemPlace(final BlockPlaceEvent event) {

        final CustomItem customItem = MANAGER.getItem(CustomItemType.RUNE,
                event.getItemInHand());
        if (customItem == null) return;
            // HIGHEST priority lets this cancel be decided after lower-priority handlers have run.
            event.setCancelled(true);
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerQuit(final PlayerQuitEvent event) {

        // This runs the same cleanup as the no-rune case, so no rune effect is left on a player
        // who quits.
        event.getPlayer().getActivePotionEffects().forEach(potionEffect -> {
            if (potionEffect.getDuration() > 4000000) {
                if (potionEffect.getType() == PotionEffectType.INVISIBILITY) return;
                    event.getPlayer().removePotionEffect(potionEffect.getType());
            } });
    }
}
