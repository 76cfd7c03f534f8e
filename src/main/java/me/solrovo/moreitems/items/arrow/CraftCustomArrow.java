/*
 * Holds an arrow entry's item stack together with its effect list, and always reports ARROW as its
 * type so the manager can treat it like any other custom item.
 */
package me.solrovo.moreitems.items.arrow;

import java.util.List;

import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.arrow.CustomArrowEffect;

import org.bukkit.inventory.ItemStack;

/**
 * Arrow item paired with the effects it runs where it lands.
 */
public class CraftCustomArrow implements CustomItem {

    private final ItemStack item; private final List<CustomArrowEffect> effects;
    public CustomItemType getType() { return CustomItemType.ARROW; }
    public ItemStack getItem() { return this.item; }

    /**
     * Checks membership in the list, so listing an effect twice changes nothing here.
     */
    public boolean hasEffect(final CustomArrowEffect effect) { return this.effects.contains(effect); }
    public CraftCustomArrow(final ItemStack item, final List<CustomArrowEffect> effects) { this.item = item; this.effects = effects; }
}
