/*
 * Holds, in final fields, a throwing item's stack and hit damage. getType reports THROWING_ITEM,
 * so ThrowingItemListener can look it up in the manager and cast it.
 */
package me.solrovo.moreitems.items.item;

import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;

import org.bukkit.inventory.ItemStack;

public class CraftThrowingItem implements CustomItem {

    private final ItemStack item;

    private final double damage;

    @Override public CustomItemType getType() {
        return CustomItemType.THROWING_ITEM;
    }

    @Override public ItemStack getItem() {
        return this.item;
    }

    public double getDamage() {
        return this.damage;
    }

    public CraftThrowingItem(ItemStack item, double damage) {
        this.item     = item;
        this.damage   = damage;
    }
}
