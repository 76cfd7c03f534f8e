/*
 * Wraps one item stack as a custom item whose type is always ENDERCHEST, and returns that same
 * stored stack from getItem.
 */
package me.solrovo.moreitems.items.enderchest;

import lombok.AllArgsConstructor;

import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;

import org.bukkit.inventory.ItemStack;

@AllArgsConstructor
public class CraftCustomChest implements CustomItem {

    private final ItemStack item;

    @Override
    public CustomItemType getType() {
        return CustomItemType.ENDERCHEST;
    }

    @Override
    public ItemStack getItem() {
        return this.item;
    }
}
