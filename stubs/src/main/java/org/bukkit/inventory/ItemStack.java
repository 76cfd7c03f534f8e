// Stand-in for the server API's ItemStack: only what this project and the other stand-ins call.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftMetaItem;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

/**
 * Compares by identity, lacking Bukkit's equals() over type, amount, durability and meta.
 */
public class ItemStack implements Cloneable {
    @Getter
    private final Material type;
    @Getter
    @Setter
    private int amount;
    @Getter
    @Setter
    private short durability;
    @Getter
    @Setter
    private MaterialData data;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new CraftMetaItem() : meta.clone();
    }

    /**
     * Always true here; Bukkit refuses meta that does not fit the material.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return meta == null ? new HashMap<Enchantment, Integer>() : meta.getEnchants();
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.durability = durability;
        copy.data = data;
        copy.setItemMeta(meta);
        return copy;
    }
}
