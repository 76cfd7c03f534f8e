/*
 * Registry of custom items keyed by lower-cased name; it resolves an item stack to its registered
 * item via the name in its custom-item NBT key.
 */
package me.solrovo.moreitems.manager;

import java.util.HashMap;
import java.util.Map;

import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.util.ItemNBTWrapper;

import org.bukkit.inventory.ItemStack;

public class MoreItemsManager {

    /**
     * Keys are lower-cased on insert and lookup, so names match case-insensitively.
     */
    private final Map<String, CustomItem> items = new HashMap<>();

    public boolean hasItem(CustomItemType itemType) {
        // True if any registered item has the given type.
        return items.values().stream().filter(item -> item.getType() == itemType).findFirst().orElse(null) != null;
    }

    public CustomItem getItem(CustomItemType itemType, ItemStack itemStack) {
        ItemNBTWrapper itemNBT = new ItemNBTWrapper(itemStack);
        if (!itemNBT.hasNbtKey("custom-item")) return null;

        CustomItem customItem = this.getItem(itemNBT.getNbtValue("custom-item"));
        // Null also when the stored name is unregistered or its item has another type.
        if (customItem == null || customItem.getType() != itemType) return null;

        return customItem;
    }

    public CustomItem getItem(String name) {
        return this.items.get(name.toLowerCase());
    }

    public void addItem(String name, CustomItem customItem) {
        this.items.put(name.toLowerCase(), customItem);
    }

    public Map<String, CustomItem> getItems() {
        return this.items;
    }
}
