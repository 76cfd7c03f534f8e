/*
 * Wraps an item stack as a FURNACE-type custom item carrying three integer modifiers.
 */
package me.solrovo.moreitems.items.furnace;

import lombok.AllArgsConstructor;

import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;

import org.bukkit.inventory.ItemStack;

@AllArgsConstructor
public class CraftCustomFurnace implements CustomItem {

    private final ItemStack item;
    /**
     * Zero switches each effect off. burntime multiplies fuel burn time and result multiplies
     * smelt output. For cooktime, 2 gives 200/(1+2*0.5)=100 ticks and -2 gives 400.
     */
    private final int burntime, cooktime, result;

    @Override
    public CustomItemType getType() {
        return CustomItemType.FURNACE;
    }

    @Override
    public ItemStack getItem() {
        return this.item;
    }

    public int getBurntime() {
        return this.burntime;
    }
    public int getCooktime() {
        return this.cooktime;
    }

    public int getResult() {
        return this.result;
    }
}
