// Stand-in for NBT-API's NBTItem: tags kept in the item meta's tag map.
package de.tr7zw.changeme.nbtapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftMetaItem;
import org.bukkit.inventory.ItemStack;

public class NBTItem {
    private final ItemStack item;
    private final CraftMetaItem meta;

    public NBTItem(ItemStack item) {
        this.item = item.clone();
        this.meta = (CraftMetaItem) this.item.getItemMeta();
    }

    public Boolean hasKey(String key) {
        return meta.getTags().containsKey(key);
    }

    public String getString(String key) {
        Object value = meta.getTags().get(key);
        return value instanceof String ? (String) value : "";
    }

    public void setString(String key, String value) {
        meta.getTags().put(key, value);
    }

    @SuppressWarnings("unchecked")
    public NBTCompoundList getCompoundList(String key) {
        return new NBTCompoundList((List<Map<String, Object>>) meta.getTags().computeIfAbsent(key, k -> new ArrayList<>()));
    }

    public ItemStack getItem() {
        ItemStack result = item.clone();
        result.setItemMeta(meta);
        return result;
    }
}
