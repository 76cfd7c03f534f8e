/*
 * Wraps a stack in NBT-API for string-tag access. Check with hasNbtKey first. Then read or write,
 * and call getItemStack last to get a stack that holds the writes.
 */
package me.solrovo.moreitems.util;

import de.tr7zw.changeme.nbtapi.NBTItem;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Reads and writes string tags of a stack through NBT-API. A null or AIR stack has no tags.
 */
public class ItemNBTWrapper {

    private final NBTItem nbtItem;

    public ItemNBTWrapper(ItemStack itemStack) {
        // A null or AIR stack leaves nbtItem null, and only hasNbtKey guards against that.
        this.nbtItem = itemStack == null || itemStack.getType() == Material.AIR ? null : new NBTItem(itemStack);
    }

    public boolean hasNbtKey(String key) {
        return this.nbtItem != null && this.nbtItem.hasKey(key);
    }

    public String getNbtValue(String key) {
        // On a null or AIR stack this throws NullPointerException, so callers check hasNbtKey
        // first.
        return this.nbtItem.getString(key);
    }

    public ItemNBTWrapper setNbtTag(String key, String value) {
        // The write is held in the wrapper and shows only on the stack returned by getItemStack.
        this.nbtItem.setString(key, value);
        return this;
    }

    /**
     * Returns a copy of the stack that carries every tag set so far.
     */
    public ItemStack getItemStack() {
        return this.nbtItem.getItem();
    }
}
