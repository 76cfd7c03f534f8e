/*
 * Contract for a configured item: a stack plus a type category used for lookups.
 */
package me.solrovo.moreitems.api;

import org.bukkit.inventory.ItemStack;

public interface CustomItem {
    ItemStack getItem();

    CustomItemType getType();
}
