/*
 * Wraps an item stack as a FEATHER-type custom item, along with a data string.
 */
package me.solrovo.moreitems.items.feather;

import lombok.AllArgsConstructor;

import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;

import org.bukkit.inventory.ItemStack;

@AllArgsConstructor
public class CraftCustomFeather implements CustomItem {

    private final ItemStack item;
    /**
     * Split on " | ": the first number is the horizontal push multiplier, the second is the upward
     * velocity, and both -1 means teleport to spawn.
     */
    private final String featherData;

    @Override
    public CustomItemType getType() {
        return CustomItemType.FEATHER;
    }

    @Override
    public ItemStack getItem() {
        return this.item;
    }

    public String getFeatherData() {
        return this.featherData;
    }
}
