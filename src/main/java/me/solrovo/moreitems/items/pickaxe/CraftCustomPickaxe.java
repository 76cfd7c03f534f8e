/*
 * Holds a custom pickaxe's stack, its effect and a data string, which PickaxeListener reads;
 * getType reports PICKAXE for the manager lookup.
 */
package me.solrovo.moreitems.items.pickaxe;

import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.pickaxe.CustomPickaxeEffect;

import org.bukkit.inventory.ItemStack;

public class CraftCustomPickaxe implements CustomItem {

    private final ItemStack             item;
    /**
     * PickaxeListener splits this on " | " and parses the second part as an integer. It is the
     * radius for RADIUS and the restore delay in seconds for the restore step.
     */
    private final String                pickaxeData;
    private final CustomPickaxeEffect   pickaxeEffect;

    @Override public CustomItemType getType() {
        return CustomItemType.PICKAXE;
    }

    @Override public ItemStack getItem() {
        return this.item;
    }

    public String getPickaxeData() {
        return this.pickaxeData;
    }

    public CustomPickaxeEffect getPickaxeEffect() {
        return this.pickaxeEffect;
    }

    public CraftCustomPickaxe(ItemStack item, String pickaxeData, CustomPickaxeEffect pickaxeEffect) {
        this.item          = item;
        this.pickaxeData   = pickaxeData;
        this.pickaxeEffect = pickaxeEffect;
    }
}
