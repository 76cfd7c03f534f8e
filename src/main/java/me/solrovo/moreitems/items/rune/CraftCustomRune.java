/*
 * Holds a rune item: the marked ItemStack and the potion effects it grants. It reports the RUNE
 * type, so the manager's type lookups can return it.
 */
package me.solrovo.moreitems.items.rune;

import java.util.List;

import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;

import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class CraftCustomRune implements CustomItem {

    private final ItemStack item; private final List<PotionEffect> effects;
    public CustomItemType getType() { return CustomItemType.RUNE; }
    public ItemStack getItem() { return this.item; }

    public List<PotionEffect> getEffects() { return this.effects; }
    public CraftCustomRune(final ItemStack item, final List<PotionEffect> effects) { this.item = item; this.effects = effects; }
}
