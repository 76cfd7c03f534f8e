// Stand-in for the maker's API plug-in's ItemBuilder: builds a stack through its item meta.
package me.solrovo.api.utils.bukkit;

import java.util.List;
import java.util.function.Consumer;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftMetaItem;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.potion.PotionEffect;

public class ItemBuilder {
    private final ItemStack item;

    private ItemBuilder(ItemStack item) {
        this.item = item;
    }

    public static ItemBuilder builder(String material) {
        return builder(Material.valueOf(material.toUpperCase()));
    }

    public static ItemBuilder builder(Material material) {
        return new ItemBuilder(new ItemStack(material));
    }

    public static ItemBuilder builder(ItemStack item) {
        return new ItemBuilder(item.clone());
    }

    private ItemBuilder meta(Consumer<CraftMetaItem> change) {
        CraftMetaItem meta = (CraftMetaItem) item.getItemMeta();
        change.accept(meta);
        item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setName(String name) {
        return meta(meta -> meta.setDisplayName(name));
    }

    public ItemBuilder setLore(List<String> lore) {
        return meta(meta -> meta.setLore(lore));
    }

    public ItemBuilder addFlag(ItemFlag flag) {
        return meta(meta -> meta.addItemFlags(flag));
    }

    public ItemBuilder setUnbreakable(boolean unbreakable) {
        return meta(meta -> meta.setUnbreakable(unbreakable));
    }

    public ItemBuilder addEnchantment(Enchantment enchantment, int level) {
        return meta(meta -> meta.addEnchant(enchantment, level, true));
    }

    public ItemBuilder addCustomEffect(PotionEffect effect, boolean overwrite) {
        return meta(meta -> meta.addCustomEffect(effect, overwrite));
    }

    public ItemBuilder setColor(Color color) {
        return meta(meta -> meta.setColor(color));
    }

    public ItemBuilder setEggType(EntityType type) {
        return meta(meta -> meta.setSpawnedType(type));
    }

    public ItemBuilder setData(MaterialData data) {
        item.setData(data);
        return this;
    }

    public ItemStack build() {
        return item.clone();
    }
}
