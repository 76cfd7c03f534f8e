// Stand-in for the server's item meta (CraftMetaItem): the one ItemMeta, with effects, colour, egg type and NBT tags.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Color;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

public class CraftMetaItem implements ItemMeta {
    @Getter
    @Setter
    private String displayName;
    private List<String> lore;
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    @Getter
    @Setter
    private boolean unbreakable;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private List<PotionEffect> customEffects = new ArrayList<>();
    @Getter
    @Setter
    private Color color;
    @Getter
    @Setter
    private EntityType spawnedType;
    @Getter
    private Map<String, Object> tags = new LinkedHashMap<>();

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public void addItemFlags(ItemFlag... itemFlags) {
        Collections.addAll(flags, itemFlags);
    }

    public Set<ItemFlag> getItemFlags() {
        return EnumSet.copyOf(flags);
    }

    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // ignoreLevelRestriction is not used, so any level is stored; Bukkit refuses a level
        // outside the enchantment's range unless that flag is true.
        Integer old = enchants.put(enchantment, level);
        return old == null || old != level;
    }

    public Map<Enchantment, Integer> getEnchants() {
        return new LinkedHashMap<>(enchants);
    }

    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        for (int i = 0; i < customEffects.size(); i++) {
            if (customEffects.get(i).getType() == effect.getType()) {
                if (!overwrite) {
                    return false;
                }
                customEffects.set(i, effect);
                return true;
            }
        }
        return customEffects.add(effect);
    }

    public List<PotionEffect> getCustomEffects() {
        return new ArrayList<>(customEffects);
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>((Map<?, ?>) value);
            map.replaceAll((key, child) -> copy(child));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>((List<?>) value);
            list.replaceAll(CraftMetaItem::copy);
            return list;
        }
        return value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CraftMetaItem clone() {
        try {
            CraftMetaItem meta = (CraftMetaItem) super.clone();
            meta.lore = getLore();
            meta.flags = getItemFlags();
            meta.enchants = getEnchants();
            meta.customEffects = getCustomEffects();
            meta.tags = (Map<String, Object>) copy(tags);
            return meta;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
