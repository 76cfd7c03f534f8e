/*
 * Applies a sword's potion effects to any living entity that a player hits while holding the sword
 * in the main hand. The listener registers itself with the plugin manager on construction. The
 * effect list comes from the shared item manager, looked up by the held stack.
 */
package me.solrovo.moreitems.items.sword.listener;

import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.items.sword.CraftCustomSword;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class SwordListener implements Listener {

    private final MoreItemsManager MANAGER = MoreItemsAPI.getMoreItemsManager();
    public SwordListener() {

        Bukkit.getPluginManager().registerEvents(this, AkyloffMoreItems.getPlugin());
    }

    @EventHandler
    public void onItemUse(final EntityDamageByEntityEvent event) {

        // Only a player hitting a living entity qualifies, so projectiles and non-living targets
        // are ignored.
        if (event.getDamager() instanceof Player && (event.getEntity() instanceof LivingEntity)) {
            final CraftCustomSword customItem = (CraftCustomSword) MANAGER.getItem(CustomItemType.SWORD,
                    ((Player) event.getDamager()).getInventory().getItemInMainHand());
            if (customItem == null) return;

            final LivingEntity entity = (LivingEntity) event.getEntity();
                // Each effect keeps the duration and amplifier set at load time, e.g. 100 ticks
                // for a 5-second entry.
                customItem.getEffects().forEach(entity::addPotionEffect);
    }
  }
}
