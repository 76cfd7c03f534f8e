/*
 * Custom item that wraps a fixed ItemStack and always reports the DEFAULT type. getItem returns
 * the stored stack itself, so callers that modify it must clone it first.
 */
package me.solrovo.moreitems.items;

import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;

import org.bukkit.inventory.ItemStack;

public class CraftCustomItem implements CustomItem {
    private final ItemStack itemStack;

    @Override
    public ItemStack getItem() {
        return itemStack;
    }

    @Override
    public CustomItemType getType() {
        return CustomItemType.DEFAULT;
    }

    public CraftCustomItem(ItemStack itemStack) {
        this.itemStack = itemStack;
    }
}
