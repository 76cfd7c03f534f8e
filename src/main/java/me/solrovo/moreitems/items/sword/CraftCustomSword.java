/*
 * Holds a sword item: the marked ItemStack and the potion effects it puts on targets. It reports
 * the SWORD type, so the manager's type lookups can return it.
 */
package me.solrovo.moreitems.items.sword;

import java.util.List;

import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;

import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class CraftCustomSword implements CustomItem {

    private final ItemStack item; private final List<PotionEffect> effects;
    public CustomItemType getType() { return CustomItemType.SWORD; }
    public ItemStack getItem() { return this.item; }

    public List<PotionEffect> getEffects() { return this.effects; }
    public CraftCustomSword(final ItemStack item, final List<PotionEffect> effects) { this.item = item; this.effects = effects; }
}
